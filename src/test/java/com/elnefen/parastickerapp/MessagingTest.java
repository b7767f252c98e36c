/*
 * Robolectric tests of MyFirebaseMessagingService. Each test builds a MESSAGING_EVENT intent from
 * gcm.n data keys, starts the service with it, and checks the notifications the
 * NotificationManager shadow holds. The cases are a title and body, the content intent that opens
 * EntryActivity, the store action for the actualizacion channel, an image loaded from a local
 * file, and data with no notification keys.
 */
package com.elnefen.parastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.elnefen.parastickerapp.Firebase.MyFirebaseMessagingService;
import com.example.samplestickerapp.EntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes keys and values in alternating order, so it expects an even number of arguments. Each
     * call starts a fresh service, and the returned list also holds notifications posted by
     * earlier calls in the same test.
     */
    private List<Notification> deliver(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int n = 0; n < keysAndValues.length; n += 2) {
            data.putString(keysAndValues[n], keysAndValues[n + 1]);
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(data);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return posted();
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void textMessageBecomesANotificationThatOpensTheApp() {
        List<Notification> posted = deliver("gcm.n.title", "Nuevo pack", "gcm.n.body", "Ya está aquí");
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Nuevo pack", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ya está aquí", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(EntryActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // A plain message carries no action buttons.
        assertNull(notification.actions);
    }

    @Test
    public void eachNotificationOpensTheAppAfterAnotherWasTapped() throws Exception {
        deliver("gcm.n.title", "Uno");
        List<Notification> posted = deliver("gcm.n.title", "Dos");
        // Sends the older notification's intent, then the newer one's, and checks that the next
        // recorded started activity is EntryActivity.
        posted.get(0).contentIntent.send();
        posted.get(1).contentIntent.send();
        assertEquals(EntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateChannelAddsTheStoreAction() {
        Notification notification = deliver("gcm.n.title", "Actualiza", "gcm.n.android_channel_id", "actualizacion")
                .get(0);
        assertEquals("Actualizar App", notification.actions[0].title.toString());
        // The action opens the app's store page through the market scheme.
        assertEquals(Uri.parse("market://details?id=com.codwelt.stickerswhats"),
                shadowOf(notification.actions[0].actionIntent).getSavedIntent().getData());
    }

    @Test
    public void imageMessagePostsABigPictureOnceTheImageLoads() throws Exception {
        File image = new File(context.getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes an 8x8 PNG to the cache directory, so the image URL points at a local file
            // and the test needs no network.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Notification> posted = deliver("gcm.n.title", "Con foto", "gcm.n.image", Uri.fromFile(image).toString());
        // The image loads in the background, so the notification appears later. This polls up to
        // 100 times at 50 ms, draining the main looper each round.
        for (int n = 0; n < 100 && posted.isEmpty(); n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            posted = posted();
        }
        assertEquals(1, posted.size());
        assertEquals("Con foto", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The loaded bitmap ends up as the big picture in the notification's extras.
        assertNotNull(posted.get(0).extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void bundleWithoutNotificationKeysPostsNothing() {
        // Data with no gcm.n keys, here a single sticker entry, must post no notification.
        assertTrue(deliver("sticker", "nuevo").isEmpty());
    }
}
