/*
 * Walks the app's screens breadth-first: a queue holds intents that have not run yet, each one is
 * built through its whole lifecycle and its texts are printed, and the intents it started go to
 * the end of the queue in the order they were started. A BangServer on port 8089 with the
 * stickers-app credentials runs for the whole walk and is stopped in finally, even when a screen
 * throws.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BangServer;

import com.elnefen.parastickerapp.Activitys.SplashActivity;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example (README): runs the app in its host, Robolectric, against the backend stand-in. It
 * launches SplashActivity and follows each activity it starts, printing each screen's class and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        BangServer server = new BangServer(8089, "stickers-app", "stickers-app-secret");
        server.start();
        try {
            Deque<Intent> started = new ArrayDeque<>();
            started.add(new Intent().setClassName("com.codwelt.stickerswhats", SplashActivity.class.getName()));
            while (!started.isEmpty()) {
                Intent intent = started.poll();
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
                printTexts(activity.getWindow().getDecorView());
                Deque<Intent> fromThis = new ArrayDeque<>();
                for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    fromThis.push(next); // the host hands them back newest first
                }
                // Pushing reversed the newest-first order, so addAll appends them oldest first: a
                // screen that started A and then B is handed back B, A and queues A, B.
                started.addAll(fromThis);
            }
            // Let the push-token registration that the list screen started reach the backend.
            for (int n = 0; n < 50 && server.received("/tokens").isEmpty(); n++) {
                // At most 50 rounds of 100 ms, about five seconds; sleeping gives other threads
                // time, and idleMainLooper runs whatever is queued on the main looper. If nothing
                // reaches /tokens, the loop just ends without failing.
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first over the view tree, printing each non-empty TextView's text; a view that is not
     * VISIBLE is skipped along with all its children, and buttons print too because Button is a
     * TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                printTexts(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
