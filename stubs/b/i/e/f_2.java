// Stand-in for the support library's NotificationCompat.BigPictureStyle (its fields).
package b.i.e;

import android.graphics.Bitmap;

public class f_2 {
    public Bitmap e; // picture
    public Bitmap f; // big large icon
    public boolean g; // big large icon set
}
