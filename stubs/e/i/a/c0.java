// Stand-in for Picasso's Target.
package e.i.a;

import android.graphics.Bitmap;

public interface c0 {
    void a(Bitmap bitmap, t.c_2 from);
}
