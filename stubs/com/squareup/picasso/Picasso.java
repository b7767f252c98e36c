// Stand-in for Picasso, the image loader: a memory cache and a worker thread per load.
package com.squareup.picasso;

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

public class Picasso {
    /** Where a bitmap came from. */
    public enum LoadedFrom { MEMORY, DISK, NETWORK }

    private static final Picasso INSTANCE = new Picasso();
    // Both maps are used on the main thread only.
    private final Map<String, Bitmap> cache = new HashMap<>();
    private final Map<Target, TargetAction> targets = new HashMap<>();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri);
    }

    /** Forgets the target, so a pending load no longer reaches it. */
    public void cancelRequest(Target target) {
        // Unlike Picasso, this does not stop the worker: the load still runs and its bitmap is
        // still cached, and only the callback is dropped.
        targets.remove(target);
    }

    /** The bitmap cached under the key, or null. */
    public Bitmap quickMemoryCacheCheck(String key) {
        return cache.get(key);
    }

    /** Loads the action's uri on a worker thread, then caches it and calls the target on the main thread. */
    public void enqueueAndSubmit(final TargetAction action) {
        targets.put(action.target, action);
        final Uri uri = action.request.uri;
        final boolean network = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        // One new thread per load, where Picasso dispatches loads to a shared thread pool; on
        // failure nothing reaches the target, where Picasso calls onBitmapFailed.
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
                    action.target.onBitmapLoaded(bitmap, network ? LoadedFrom.NETWORK : LoadedFrom.DISK);
                }
            });
        }, "image-loader");
        worker.setDaemon(true);
        worker.start();
    }
}
