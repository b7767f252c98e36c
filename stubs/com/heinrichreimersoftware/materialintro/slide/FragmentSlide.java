// Stand-in for material-intro's FragmentSlide, over the platform FragmentManager.
package com.heinrichreimersoftware.materialintro.slide;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

/** Shows a fragment on a background colour. */
public class FragmentSlide implements Slide {
    private final Builder builder;

    public FragmentSlide(Builder builder) {
        this.builder = builder;
    }

    /** Builder: fragment, background colour res, can go forward, can go backward. */
    public static class Builder {
        public Fragment fragment;
        public int background;
        public boolean canGoForward;
        public boolean canGoBackward;
    }

    @Override
    public View createView(Activity activity) {
        // Wraps the fragment in a frame that the stub builds itself, where material-intro's
        // FragmentSlide hands its fragment to the pager directly.
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        frame.setBackgroundColor(activity.getColor(builder.background));
        // Runs once the pager has attached the frame.
        activity.getFragmentManager().beginTransaction().add(frame.getId(), builder.fragment).commit();
        return frame;
    }

    @Override
    public boolean canGoForward() {
        return builder.canGoForward;
    }

    @Override
    public boolean canGoBackward() {
        return builder.canGoBackward;
    }
}
