// Stand-in for androidx ViewPager; only its page listener type is used.
package androidx.viewpager.widget;

public class ViewPager {
    /** OnPageChangeListener: a(int) selected, a(int, float, int) scrolled, b(int) scroll state. */
    public interface j_2 {
        void a(int position);

        void a(int position, float offset, int offsetPixels);

        void b(int state);
    }
}
