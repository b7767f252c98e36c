// Stand-in for Material's Snackbar: its text is shown as a Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final int duration;
    /** The callback the snackbar manager uses to show it. */
    public final SnackbarManager.Callback managerCallback;

    private Snackbar(View view, CharSequence text, int duration) {
        this.duration = duration;
        // A Toast here; Material's Snackbar draws a bar in the layout.
        this.managerCallback = shownDuration -> Toast.makeText(view.getContext(), text, shownDuration).show();
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public int getDuration() {
        return duration;
    }
}
