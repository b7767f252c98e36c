// Stand-in for Picasso's Request (the uri to load); it also serves as the request creator's data.
package com.squareup.picasso;

import android.net.Uri;

public class Request {
    public final Uri uri;

    Request(Uri uri) {
        this.uri = uri;
    }

    /** Whether there is an image to load. */
    public boolean hasImage() {
        // Picasso also counts a nonzero resource id as an image; this stub has only a uri.
        return uri != null;
    }
}
