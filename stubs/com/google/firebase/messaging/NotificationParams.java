// Stand-in for Firebase's NotificationParams, over the message's Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private static final String[] KEYS = {"gcm.n.title", "gcm.n.body", "gcm.n.image", "gcm.n.tag",
            "gcm.n.android_channel_id"};
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    String getString(String key) {
        return bundle.getString(key);
    }

    /** Whether the message carries a notification: any notification key present. */
    public static boolean isNotification(Bundle bundle) {
        for (String key : KEYS) {
            if (bundle.getString(key) != null) {
                return true;
            }
        }
        return false;
    }
}
