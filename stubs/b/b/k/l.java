// Stand-in for the support library's AppCompatActivity, over the platform Activity.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class l extends Activity {

    /** The action bar, or null when the window has none. */
    public a l() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }

    /** onSupportNavigateUp: the platform's up navigation unless a subclass overrides it. */
    public boolean p() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return p();
    }
}
