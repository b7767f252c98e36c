/*
 * Gives the intro library a navigation policy fixed when it is built: the two flags are stored
 * once and returned for every slide position, so this class cannot make one slide stricter than
 * another.
 */
package app.intro;

import com.elnefen.parastickerapp.Activitys.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.NavigationPolicy;

/** The intro's navigation policy: the same answer for every slide. */
public class IntroSlideOptions implements NavigationPolicy {
    /**
     * Returned unchanged by canGoForward for any position, including positions past the last
     * slide.
     */
    private final boolean canGoForward;
    private final boolean canGoBackward;

    /** @param activity the intro this policy is set on (not consulted) */
    public IntroSlideOptions(IntroActivity activity, boolean canGoForward, boolean canGoBackward) {
        this.canGoForward = canGoForward;
        this.canGoBackward = canGoBackward;
    }

    @Override
    public boolean canGoForward(int position) {
        return canGoForward;
    }

    @Override
    public boolean canGoBackward(int position) {
        return canGoBackward;
    }
}
