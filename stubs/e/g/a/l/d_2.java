// Stand-in for material-intro's SimpleSlide, built in code.
package e.g.a.l;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Title, image and description in white on a background colour. */
public class d_2 implements Slide {
    private final b_2 s;

    d_2(b_2 builder) {
        s = builder;
    }

    /** Builder. Resource ids of 0 mean none. */
    public static class b_2 {
        public CharSequence c;
        public int d;
        public CharSequence e_4;
        public int f;
        public int g;
        public int a;
        public boolean i;
        public boolean j;
        private boolean scrollable;

        /** Description from HTML. */
        public void a(String html) {
            e_4 = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }

        public void a(boolean scrollable) {
            this.scrollable = scrollable;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    @Override
    public View createView(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(text(activity, s.d != 0 ? activity.getText(s.d) : s.c, 24));
        if (s.g != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(s.g);
            box.addView(image);
        }
        box.addView(text(activity, s.f != 0 ? activity.getText(s.f) : s.e_4, 16));
        View view = box;
        if (s.scrollable) {
            ScrollView scroll = new ScrollView(activity);
            scroll.setFillViewport(true);
            scroll.addView(box);
            view = scroll;
        }
        view.setBackgroundColor(activity.getColor(s.a));
        return view;
    }

    private static TextView text(Activity activity, CharSequence content, int size) {
        TextView view = new TextView(activity);
        view.setText(content);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public boolean canGoForward() {
        return s.i;
    }

    @Override
    public boolean canGoBackward() {
        return s.j;
    }
}
