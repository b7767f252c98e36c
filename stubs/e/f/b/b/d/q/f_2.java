// Stand-in for small helpers (warning log, null check), over android.util.Log.
package e.f.b.b.d.q;

import android.util.Log;

public class f_2 {
    /** Logs a warning. */
    public static void c(String message, Throwable cause) {
        Log.w("f_2", message, cause);
    }

    /** Null check: throws NullPointerException with the message when ref is null. */
    public static void c(Object ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
