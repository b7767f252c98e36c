// Stand-in for material-intro's Slide.
package com.heinrichreimersoftware.materialintro.slide;

import android.app.Activity;
import android.view.View;

/** A page of the intro. */
public interface Slide {
    /** Builds the slide's view; called once, the pager attaches it. */
    View createView(Activity activity);

    boolean canGoForward();

    boolean canGoBackward();
}
