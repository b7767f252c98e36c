/*
 * Robolectric tests of the launch chain: SplashActivity must start EntryActivity and finish, and
 * EntryActivity must start IntroActivity and then StickerPackListActivity and finish itself until
 * the ACEPT_TERMS default preference is true, after which it starts only the list.
 */
package com.example.samplestickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.elnefen.parastickerapp.Activitys.IntroActivity;
import com.elnefen.parastickerapp.Activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Takes the next recorded start off the shadow and gives its target class name; with none left
     * it throws, so use it only where a start is expected.
     */
    private static String next(ShadowActivity activity) {
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashStartsEntryAndFinishes() {
        // setup() runs the lifecycle from create through resume, so any start made in onCreate is
        // already recorded.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(EntryActivity.class.getName(), next(shadowOf(splash)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void entryShowsTheIntroOnlyUntilTheTermsAreAccepted() {
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(entry);
        // The most recently started comes first.
        assertEquals(StickerPackListActivity.class.getName(), next(shadow));
        assertEquals(IntroActivity.class.getName(), next(shadow));
        assertTrue(entry.isFinishing());

        // commit writes synchronously, so the new EntryActivity built next already reads true.
        PreferenceManager.getDefaultSharedPreferences(entry).edit().putBoolean("ACEPT_TERMS", true).commit();
        shadow = shadowOf(Robolectric.buildActivity(EntryActivity.class).setup().get());
        assertEquals(StickerPackListActivity.class.getName(), next(shadow));
        // Nothing else was started, so the intro is skipped.
        assertNull(shadow.getNextStartedActivity());
    }
}
