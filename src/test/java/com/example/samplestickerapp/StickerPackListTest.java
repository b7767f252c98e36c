/*
 * Robolectric tests of StickerPackListActivity's buttons: each social button must send a VIEW
 * intent for its web page and leave exactly two INFO log lines naming it, three buttons must
 * switch to app links once those apps are installed, and the suggestion button must open
 * EnvioSugerencia. setUp builds a fresh activity for each test, and click clears the log before
 * every press, so each count covers one click only.
 */
package com.example.samplestickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.codwelt.stickerswhats.R;
import com.elnefen.parastickerapp.Activitys.EnvioSugerencia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListTest {
    private StickerPackListActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(StickerPackListActivity.class).setup().get();
    }

    /**
     * Returns the latest start the click caused, or null when it started nothing; clearing the log
     * first keeps earlier clicks' lines out of assertLogged.
     */
    private Intent click(int buttonId) {
        ShadowLog.clear();
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Counts INFO lines that begin with open_redsocial and contain name=<name>}; the closing brace
     * keeps facebook from matching facebook_app's lines, since name=facebook} is not in
     * name=facebook_app}. The first argument of assertEquals is only the failure message.
     */
    private void assertLogged(String name) {
        int sinks = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.INFO && item.msg.startsWith("open_redsocial") && item.msg.contains("name=" + name + "}")) {
                sinks++;
            }
        }
        assertEquals(name, 2, sinks);
    }

    @Test
    public void eachButtonLogsItsNameAndOpensItsPage() {
        // The three arrays are parallel: index n pairs a button id with its logged name and
        // expected URL, so they must keep the same order and length, or the loop runs past the
        // shorter one.
        int[] buttons = {R.id.btn_facebook, R.id.btn_facebook_app, R.id.btn_instagram, R.id.btn_instagram_app,
                R.id.btn_twitter, R.id.btn_twitter_app, R.id.btn_github};
        String[] names = {"facebook", "facebook_app", "instagram", "instagram_app", "twitter", "twitter_app", "github"};
        String[] pages = {"https://www.facebook.com/examplestudio/", "https://www.facebook.com/ExampleApp/",
                "https://www.instagram.com/examplestudio/", "https://www.instagram.com/exampleappofficial/",
                "https://twitter.com/examplestudio", "https://twitter.com/ExampleApp", "https://github.com/examplestudio"};
        for (int n = 0; n < buttons.length; n++) {
            Intent intent = click(buttons[n]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[n], intent.getDataString());
            // No package is set, so any app that can view the URL may take it; with nothing
            // installed, the plain web pages are expected.
            assertNull(intent.getPackage());
            assertLogged(names[n]);
        }
    }

    @Test
    public void installedAppsGetTheirAppLinks() {
        // Registering these packages with the shadow package manager makes them look installed to
        // the activity.
        for (String name : new String[] {"com.facebook.katana", "com.instagram.android", "com.twitter.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplestudio/",
                click(R.id.btn_facebook).getDataString());
        // For Instagram only the target package is checked; Facebook and Twitter are expected to
        // switch to their own URI schemes.
        assertEquals("com.instagram.android", click(R.id.btn_instagram_app).getPackage());
        assertEquals("twitter://user?screen_name=ExampleApp", click(R.id.btn_twitter_app).getDataString());
    }

    @Test
    public void suggestionButtonOpensTheForm() {
        assertEquals(EnvioSugerencia.class.getName(), click(R.id.btn_suggestion).getComponent().getClassName());
    }
}
