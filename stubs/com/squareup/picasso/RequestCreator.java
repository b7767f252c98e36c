// Stand-in for Picasso's RequestCreator (the fields that callers inlining into(target) read).
package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestCreator {
    public final Picasso picasso;
    public final Request data;
    public boolean deferred; // fit
    public boolean setPlaceholder;
    public int errorResId;
    public int memoryPolicy;
    public int networkPolicy;
    public Drawable errorDrawable;
    public Object tag;

    RequestCreator(Picasso loader, Uri uri) {
        picasso = loader;
        data = new Request(uri);
    }

    /** The placeholder; there is none. */
    public Drawable getPlaceholderDrawable() {
        // Always null here, where Picasso returns the placeholder that was set.
        return null;
    }

    /** Builds the request. */
    public Request createRequest(long started) {
        // Ignores started and returns the same Request every time, where Picasso builds a new one.
        return data;
    }
}
