// Stand-in for the support library's ContextCompat, over Context.
package b.i.f;

import android.content.Context;

public class a_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
