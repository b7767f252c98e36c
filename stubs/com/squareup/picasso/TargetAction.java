// Stand-in for Picasso's TargetAction: one queued load and the target its bitmap goes to.
package com.squareup.picasso;

import android.graphics.drawable.Drawable;

public class TargetAction {
    final Target target;
    final Request request;
    final String key;

    public TargetAction(Picasso picasso, Target target, Request request, int memoryPolicy, int networkPolicy,
            Drawable errorDrawable, String key, Object tag, int errorResId) {
        // Keeps only the target, request and key; the policies, error drawable, tag and error
        // resource are dropped.
        this.target = target;
        this.request = request;
        this.key = key;
    }
}
