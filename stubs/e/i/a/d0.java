// Stand-in for Picasso's TargetAction: one queued load and the target its bitmap goes to.
package e.i.a;

import android.graphics.drawable.Drawable;

public class d0 {
    final c0 target;
    final w request;
    final String key;

    public d0(t loader, c0 target, w request, int memoryPolicy, int networkPolicy, Drawable errorDrawable,
            String key, Object tag, int errorResId) {
        this.target = target;
        this.request = request;
        this.key = key;
    }
}
