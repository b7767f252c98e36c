// Stand-in for Facebook's AppEventsLogger: writes each event to the log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {

    public AppEventsLogger(Context context) {
    }

    /**
     * Only logs locally; Facebook's logger uploads events.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("AppEventsLogger", name + " " + params);
    }
}
