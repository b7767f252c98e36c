// Stand-in for Material's SnackbarManager: shows a snackbar at once.
package com.google.android.material.snackbar;

public class SnackbarManager {
    private static final SnackbarManager INSTANCE = new SnackbarManager();

    public interface Callback {
        void show(int duration);
    }

    public static SnackbarManager getInstance() {
        return INSTANCE;
    }

    public void show(int duration, Callback callback) {
        // No queue here, unlike Material's one-at-a-time manager.
        callback.show(duration);
    }
}
