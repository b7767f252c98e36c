// Stand-in for Picasso's RequestCreator (the fields that callers inlining into(target) read).
package e.i.a;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class x {
    public final t a;
    public final w b; // request data
    public boolean d; // deferred (fit)
    public boolean e_4; // placeholder set
    public int g; // error res id
    public int h; // memory policy
    public int i; // network policy
    public Drawable k; // error drawable
    public Object l; // tag

    x(t loader, Uri uri) {
        a = loader;
        b = new w(uri);
    }

    /** Sets the placeholder; there is none, so this does nothing. */
    public void a() {}

    /** Builds the request. */
    public w a(long started) {
        return b;
    }
}
