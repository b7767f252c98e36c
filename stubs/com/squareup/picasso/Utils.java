// Stand-in for Picasso's Utils: the main-thread check and the cache key.
package com.squareup.picasso;

import android.os.Looper;

public final class Utils {
    public static void checkMain() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    public static String createKey(Request request) {
        // Built from the uri alone, where Picasso's key also adds parts for size, rotation and
        // transformations.
        return request.uri + "\n";
    }
}
