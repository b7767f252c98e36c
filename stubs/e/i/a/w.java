// Stand-in for Picasso's Request (the uri to load); it also serves as the request creator's data.
package e.i.a;

import android.net.Uri;

public class w {
    public final Uri uri;

    w(Uri uri) {
        this.uri = uri;
    }

    /** Whether there is an image to load. */
    public boolean a() {
        return uri != null;
    }
}
