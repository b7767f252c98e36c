// Stand-in for material-intro's FragmentSlide, over the platform FragmentManager.
package e.g.a.l;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

/** Shows a fragment on a background colour. */
public class b_2 implements Slide {
    private final a_2 s;

    public b_2(a_2 builder) {
        s = builder;
    }

    /** Builder: fragment, background colour res, can go forward, can go backward. */
    public static class a_2 {
        public Fragment a;
        public int b;
        public boolean e;
        public boolean d;
    }

    @Override
    public View createView(Activity activity) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        frame.setBackgroundColor(activity.getColor(s.b));
        // Runs once the pager has attached the frame.
        activity.getFragmentManager().beginTransaction().add(frame.getId(), s.a).commit();
        return frame;
    }

    @Override
    public boolean canGoForward() {
        return s.e;
    }

    @Override
    public boolean canGoBackward() {
        return s.d;
    }
}
