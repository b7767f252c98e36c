// Stand-in for the support library's NotificationCompat.Builder, over android.app.Notification.Builder.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;

public class h_2 {
    /** Holds the small icon the caller sets. */
    public Notification N = new Notification();
    /** The content intent. */
    public PendingIntent f;
    private final Context context;
    private final Notification.Builder builder;
    private f_2 style;

    public h_2(Context context, String channelId) {
        this.context = context;
        builder = new Notification.Builder(context, channelId);
    }

    public void a(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void b(CharSequence text) {
        builder.setContentText(text);
    }

    public void a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void a(Uri sound) {
        builder.setSound(sound);
    }

    public void a(int icon, CharSequence title, PendingIntent intent) {
        builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
    }

    public void a(f_2 style) {
        this.style = style;
    }

    /** Builds the notification. */
    public Notification a() {
        builder.setSmallIcon(N.icon).setContentIntent(f);
        if (style != null) {
            Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle().bigPicture(style.e);
            if (style.g) {
                bigPicture.bigLargeIcon(style.f);
            }
            builder.setStyle(bigPicture);
        }
        return builder.build();
    }
}
