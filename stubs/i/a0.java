// Stand-in for okhttp's Call, over okhttp3.Call.
package i;

import java.io.IOException;

public class a0 {
    public final okhttp3.Call call;

    public a0(okhttp3.Call call) {
        this.call = call;
    }

    /** execute. */
    public e0 a() throws IOException {
        return new e0(call.execute());
    }
}
