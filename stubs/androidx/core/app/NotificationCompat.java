// Stand-in for AndroidX's NotificationCompat (Builder, BigPictureStyle), over Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {
        /** Holds the small icon the caller sets. */
        public Notification mNotification = new Notification();
        /** The content intent. */
        public PendingIntent mContentIntent;
        private final Context context;
        private final Notification.Builder builder;
        private BigPictureStyle style;

        public Builder(Context context, String channelId) {
            this.context = context;
            builder = new Notification.Builder(context, channelId);
        }

        /**
         * Setters return nothing in this stub, whereas AndroidX's Builder setters return the
         * Builder for chaining.
         */
        public void setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void setContentText(CharSequence text) {
            builder.setContentText(text);
        }

        public void setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
        }

        public void setSound(Uri sound) {
            builder.setSound(sound);
        }

        public void addAction(int icon, CharSequence title, PendingIntent intent) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
        }

        public void setStyle(BigPictureStyle style) {
            this.style = style;
        }

        /** Builds the notification. */
        public Notification build() {
            builder.setSmallIcon(mNotification.icon).setContentIntent(mContentIntent);
            if (style != null) {
                Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle().bigPicture(style.mPicture);
                if (style.mBigLargeIconSet) {
                    bigPicture.bigLargeIcon(style.mBigLargeIcon);
                }
                builder.setStyle(bigPicture);
            }
            return builder.build();
        }
    }

    /**
     * Only fields here; AndroidX's BigPictureStyle sets them through bigPicture and bigLargeIcon.
     */
    public static class BigPictureStyle {
        public Bitmap mPicture;
        public Bitmap mBigLargeIcon;
        public boolean mBigLargeIconSet;
    }
}
