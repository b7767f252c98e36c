// Stand-in for Firebase's RemoteMessage, over the message's Bundle.
package e.f.c.p;

import android.net.Uri;
import android.os.Bundle;

public class b_2 {
    public final Bundle b_4;
    /** The parsed notification; stays null until a caller parses it. */
    public b_2.a_2 c;

    public b_2(Bundle bundle) {
        b_4 = bundle;
    }

    /** Stand-in for RemoteMessage.Notification. */
    public static class a_2 {
        public String a; // title
        public String b; // body
        public String d; // tag
        public String e; // channel id
        private final String image;

        public a_2(t params, Object unused) {
            a = params.a("gcm.n.title");
            b = params.a("gcm.n.body");
            d = params.a("gcm.n.tag");
            e = params.a("gcm.n.android_channel_id");
            image = params.a("gcm.n.image");
        }

        /** The image Uri, or null when the message has none. */
        public Uri a() {
            return image == null ? null : Uri.parse(image);
        }
    }
}
