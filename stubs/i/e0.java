// Stand-in for okhttp's Response, over okhttp3.Response.
package i;

import okhttp3.Headers;
import okhttp3.Response;

public class e0 {
    public final Response response;
    /** The request. */
    public final b0 b;
    /** The status code. */
    public final int d;
    public final Headers g;
    public final g0 h;

    public e0(Response response) {
        this.response = response;
        this.b = new b0(response.request());
        this.d = response.code();
        this.g = response.headers();
        this.h = new g0(response.body());
    }

    /** isSuccessful (2xx). */
    public boolean m() {
        return d >= 200 && d < 300;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
