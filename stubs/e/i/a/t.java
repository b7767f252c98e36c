// Stand-in for Picasso, the image loader: a memory cache and a worker thread per load.
package e.i.a;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class t {
    /** Where a bitmap came from (Picasso.LoadedFrom). */
    public enum c_2 { MEMORY, DISK, NETWORK }

    private static final t INSTANCE = new t();
    // Both maps are used on the main thread only.
    private final Map<String, Bitmap> cache = new HashMap<>();
    private final Map<c0, d0> targets = new HashMap<>();

    public static t a() {
        return INSTANCE;
    }

    public x a(Uri uri) {
        return new x(this, uri);
    }

    /** Forgets the target, so a pending load no longer reaches it. */
    public void a(c0 target) {
        targets.remove(target);
    }

    /** The bitmap cached under the key, or null. */
    public Bitmap a(String key) {
        return cache.get(key);
    }

    /** Loads the action's uri on a worker thread, then caches it and calls the target on the main thread. */
    public void a(final d0 action) {
        targets.put(action.target, action);
        final Uri uri = action.request.uri;
        final boolean network = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        Thread worker = new Thread(() -> {
            final Bitmap bitmap;
            try (InputStream in = network ? new URL(uri.toString()).openStream()
                    : "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w("Picasso", "Failed to load " + uri, e);
                return;
            }
            if (bitmap == null) {
                Log.w("Picasso", "Failed to decode " + uri);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                cache.put(action.key, bitmap);
                if (targets.remove(action.target, action)) {
                    action.target.a(bitmap, network ? c_2.NETWORK : c_2.DISK);
                }
            });
        }, "image-loader");
        worker.setDaemon(true);
        worker.start();
    }
}
