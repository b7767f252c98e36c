// Stand-in for okhttp's RequestBody (shared by the form body i.s and JSON bodies), over okhttp3.RequestBody.
package i;

import okhttp3.MediaType;

public class RequestBody {
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    /** An application/json body. */
    public static RequestBody json(String json) {
        return new RequestBody(okhttp3.RequestBody.create(MediaType.get("application/json; charset=utf-8"), json));
    }
}
