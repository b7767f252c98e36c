// Stand-in for Picasso's Utils: the main-thread check and the cache key.
package e.i.a;

import android.os.Looper;

public final class f0 {
    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String a(w request) {
        return request.uri + "\n";
    }
}
