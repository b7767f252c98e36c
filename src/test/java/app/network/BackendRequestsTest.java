/*
 * End-to-end Robolectric tests. They run a BangServer on port 8089 with a client id and secret,
 * drive the suggestion form and the list screen, and inspect the bodies the server received. setUp
 * clears both singletons; tearDown stops the server. Network work happens on background threads,
 * so results are awaited by polling.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import app.device.InstanceGuid;
import app.sticker.FirebaseTokenListener;

import backend.BangServer;

import com.codwelt.stickerswhats.R;
import com.elnefen.parastickerapp.Activitys.EnvioSugerencia;
import com.example.samplestickerapp.StickerPackListActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What reaches the backend stand-in: the suggestion form and the push token registration. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestsTest {
    private BangServer server;

    @Before
    public void setUp() throws Exception {
        // Robolectric gives each test a new application, and a client kept from an earlier test
        // would still be bound to the old one.
        BangClient.instance = null;
        ApiClient.instance = null;
        server = new BangServer(8089, "stickers-app", "stickers-app-secret");
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, draining the main looper each round so that
     * posted main-thread work, such as the dialog dismissal, runs. On timeout it returns quietly
     * and leaves the verdict to the caller's assertions.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 100 && !done.getAsBoolean(); n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Sends the form and waits for it to be reset; returns the text field. */
    private EditText sendSuggestion(String text, int subject) throws InterruptedException {
        EnvioSugerencia form = Robolectric.buildActivity(EnvioSugerencia.class).setup().get();
        EditText field = form.findViewById(R.id.edtxtSugerencia);
        Button button = form.findViewById(R.id.btn_envio_sugerencia);
        field.setText(text);
        form.findViewById(R.id.spinner_sugerencia).performClick();
        // Picking item subject from the spinner's dialog shows a toast holding that subject's
        // text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(subject);
        assertEquals(EnvioSugerencia.subjects[subject], ShadowToast.getTextOfLatestToast());
        button.performClick();
        // While the request is pending, the button is not clickable and a progress dialog shows.
        // Both are undone once the request finishes.
        assertFalse(button.isClickable());
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        waitUntil(button::isClickable);
        assertTrue(button.isClickable() && button.isActivated());
        assertFalse(progress.isShowing());
        assertEquals("", field.getText().toString());
        return field;
    }

    @Test
    public void suggestionReachesTheBackendAndTheFormIsReset() throws Exception {
        EditText field = sendSuggestion("Más stickers de gatos", 2);
        List<String> received = server.received("/sugerencias");
        assertEquals(1, received.size());
        JSONObject sent = new JSONObject(received.get(0));
        // The body has exactly three fields: contenido, asunto and uuid. Subject index 2 gives the
        // asunto text checked here.
        assertEquals(3, sent.length());
        assertEquals("Más stickers de gatos", sent.getString("contenido"));
        assertEquals("Solicitar una Funcion/Mejora", sent.getString("asunto"));
        assertEquals(InstanceGuid.getInstance(field.getContext(), 1).getInstanceGuid(), sent.getString("uuid"));
    }

    @Test
    public void formIsResetWhenTheBackendCannotBeReached() throws Exception {
        // With the server stopped the post fails, and the form must still be reset, which
        // sendSuggestion asserts.
        server.stop();
        sendSuggestion("hola", 1);
    }

    @Test
    public void listScreenRegistersThePushToken() throws Exception {
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class).setup().get();
        waitUntil(() -> !server.received("/tokens").isEmpty());
        JSONObject sent = new JSONObject(server.received("/tokens").get(0));
        assertEquals(FirebaseInstanceId.getInstance().token, sent.getString("token"));
        assertEquals(InstanceGuid.getInstance(list, 1).getInstanceGuid(), sent.getString("uuid"));
    }

    @Test
    public void failedTokenTaskSendsNothing() throws Exception {
        // The activity is built but never created, so it starts no token task of its own. A failed
        // Task goes straight to the listener, and 300 ms later nothing may have reached the tokens
        // path.
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class).get();
        new FirebaseTokenListener(list).onComplete(new Task<InstanceIdResult>(null, new Exception("offline")));
        Thread.sleep(300);
        assertTrue(server.received("/tokens").isEmpty());
    }
}
