// Stand-in for Firebase's NotificationParams, over the message's Bundle.
package e.f.c.p;

import android.os.Bundle;

public class t {
    private static final String[] KEYS = {"gcm.n.title", "gcm.n.body", "gcm.n.image", "gcm.n.tag",
            "gcm.n.android_channel_id"};
    private final Bundle bundle;

    public t(Bundle bundle) {
        this.bundle = bundle;
    }

    String a(String key) {
        return bundle.getString(key);
    }

    /** Whether the message carries a notification: any notification key present. */
    public static boolean a(Bundle bundle) {
        for (String key : KEYS) {
            if (bundle.getString(key) != null) {
                return true;
            }
        }
        return false;
    }
}
