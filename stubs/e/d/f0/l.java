// Stand-in for Facebook's AppEventsLogger: writes each event to the log.
package e.d.f0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class l {

    public l(Context context) {
    }

    /** logEvent. */
    public void a(String name, Bundle params) {
        Log.i("AppEventsLogger", name + " " + params);
    }
}
