// Stand-in for Picasso's Target.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Target {
    /**
     * Picasso's Target also has onBitmapFailed and onPrepareLoad.
     */
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);
}
