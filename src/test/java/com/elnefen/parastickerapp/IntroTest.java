/*
 * Robolectric tests of the intro flow. They check the slide count with and without ACEPT_TERMS,
 * and that accepting the terms requests both storage permissions with request code 1. On grant,
 * the intro moves to the last slide. On denial, a dialog asks again, and back keeps the intro
 * open.
 */
package com.elnefen.parastickerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codwelt.stickerswhats.R;
import com.elnefen.parastickerapp.Activitys.IntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, used to find
     * the Siguiente button by its label. It returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            View found = find(((ViewGroup) view).getChildAt(n), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A fresh intro moved forward to the terms slide, where it stops. */
    private IntroActivity introOnTheTermsSlide() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Six nextSlide calls end at position 5, not 6, because the intro does not move past the
        // terms slide before the terms are accepted.
        for (int n = 0; n < 6; n++) {
            intro.nextSlide();
        }
        // Drains the main looper so that slide changes posted there take effect before the
        // position is read.
        ShadowLooper.idleMainLooper();
        assertEquals(5, intro.getCurrentSlidePosition());
        return intro;
    }

    @Test
    public void termsSlideIsShownOnlyUntilAccepted() {
        // There are seven slides before acceptance and six after, because the terms slide is left
        // out once ACEPT_TERMS is true. commit writes synchronously, so the next activity sees the
        // value.
        assertEquals(7, Robolectric.buildActivity(IntroActivity.class).setup().get().getSlides().size());
        preferences.edit().putBoolean("ACEPT_TERMS", true).commit();
        assertEquals(6, Robolectric.buildActivity(IntroActivity.class).setup().get().getSlides().size());
    }

    @Test
    public void acceptingAndGrantingMovesToTheLastSlideWhereNextFinishes() {
        IntroActivity intro = introOnTheTermsSlide();
        View next = find(intro.getWindow().getDecorView(), "Siguiente");
        assertEquals(View.GONE, next.getVisibility());

        intro.findViewById(R.id.btn_accept_terms).performClick();
        assertTrue(preferences.getBoolean("ACEPT_TERMS", false));
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // Granting both permissions moves the intro to position 6, the last slide, and shows
        // Siguiente again. Clicking it then finishes the intro.
        intro.onRequestPermissionsResult(1, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(6, intro.getCurrentSlidePosition());
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void acceptingWithStorageAlreadyGrantedMovesToTheLastSlide() {
        IntroActivity intro = introOnTheTermsSlide();
        // With storage already granted, no result callback is needed: the click alone moves the
        // intro to position 6.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        intro.findViewById(R.id.btn_accept_terms).performClick();
        assertEquals(6, intro.getCurrentSlidePosition());
    }

    @Test
    public void denialOrCancelAsksAgainAndBackKeepsTheIntroOpen() {
        IntroActivity intro = introOnTheTermsSlide();
        // Empty arrays, as delivered when the request is cancelled, are treated like a denial and
        // show the dialog.
        intro.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        intro.onRequestPermissionsResult(1, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's positive button requests the same two permissions again, and the intro
        // stays on the terms slide at position 5.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(STORAGE, shadowOf(intro).getLastRequestedPermission().requestedPermissions);
        assertEquals(5, intro.getCurrentSlidePosition());

        // onKeyDown returns false for back, and onBackPressed does not finish the intro, so the
        // terms cannot be skipped here.
        assertFalse(intro.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        intro.onBackPressed();
        assertFalse(intro.isFinishing());
    }
}
