// Stand-in for material-intro's NavigationPolicy.
package com.heinrichreimersoftware.materialintro.app;

/** Decides whether the intro may move on from, or back from, the slide at a position. */
public interface NavigationPolicy {
    boolean canGoForward(int position);

    boolean canGoBackward(int position);
}
