// Stand-in for AndroidX's AppCompatActivity, over the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // This stub makes a new wrapper on every call; AndroidX keeps one ActionBar instance.
        return bar == null ? null : new ActionBar(bar);
    }

    /** The platform's up navigation unless a subclass overrides it. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
