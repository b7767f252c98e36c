// Stand-in for androidx ViewPager; only its page listener type is used.
package androidx.viewpager.widget;

/**
 * Not a view here, unlike AndroidX's ViewPager.
 */
public class ViewPager {
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
