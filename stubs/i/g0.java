// Stand-in for okhttp's ResponseBody, over okhttp3.ResponseBody.
package i;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class g0 {
    public final ResponseBody body;

    public g0(ResponseBody body) {
        this.body = body;
    }

    /** contentType, or null. */
    public x m() {
        MediaType type = body.contentType();
        return type == null ? null : new x(type);
    }

    /** source. */
    public j.g_2 n() {
        return new j.g_2(body.source());
    }
}
