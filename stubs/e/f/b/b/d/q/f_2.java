// Stand-in for small helpers (Basic credential, warning log, null check), over okhttp3.Credentials and android.util.Log.
package e.f.b.b.d.q;

import android.util.Log;

import okhttp3.Credentials;

public class f_2 {
    /** The HTTP Basic credential for user and password. */
    public static String a(String user, String password) {
        return Credentials.basic(user, password);
    }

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
