// Stand-in for Material's Snackbar: its text is shown as a Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

import e.f.b.c.u.h_2;

public class Snackbar {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final int duration;
    /** The callback the snackbar manager uses to show it. */
    public final h_2.Callback i;

    private Snackbar(View view, CharSequence text, int duration) {
        this.duration = duration;
        this.i = shownDuration -> Toast.makeText(view.getContext(), text, shownDuration).show();
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** getDuration. */
    public int c() {
        return duration;
    }
}
