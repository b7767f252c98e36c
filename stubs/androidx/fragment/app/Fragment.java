// Stand-in for androidx Fragment, over the platform Fragment.
package androidx.fragment.app;

/**
 * AndroidX's Fragment does not extend the platform Fragment; this stub does.
 */
public class Fragment extends android.app.Fragment {
}
