// Stand-in for Firebase's RemoteMessage, over the message's Bundle.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public class RemoteMessage {
    /**
     * Public here; Firebase keeps the bundle private and builds the notification in
     * getNotification.
     */
    public final Bundle bundle;
    /** The parsed notification; stays null until a caller parses it. */
    public RemoteMessage.Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Stand-in for RemoteMessage.Notification. */
    public static class Notification {
        public String title;
        public String body;
        public String tag;
        public String channelId;
        private final String image;

        public Notification(NotificationParams params, Object unused) {
            title = params.getString("gcm.n.title");
            body = params.getString("gcm.n.body");
            tag = params.getString("gcm.n.tag");
            channelId = params.getString("gcm.n.android_channel_id");
            image = params.getString("gcm.n.image");
        }

        /** The image Uri, or null when the message has none. */
        public Uri getImageUrl() {
            return image == null ? null : Uri.parse(image);
        }
    }
}
