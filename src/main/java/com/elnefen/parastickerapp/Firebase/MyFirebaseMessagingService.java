package com.elnefen.parastickerapp.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.codwelt.stickerswhats.R;
import com.example.samplestickerapp.EntryActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns each incoming push message into a notification. Messages whose notification has no image
 * url are shown as text only. Messages with one go through an image load first.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public String channelId = "bangnotification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Parse the notification payload from the message bundle if it has not been parsed yet
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }

        // This stays null when the payload check above fails, and then the message is ignored.
        final RemoteMessage.Notification notification = remoteMessage.notification;
        if (notification != null) {

            Log.d("Mensaje", "recibido: Url" + notification.getImageUrl());
            Log.d("Mensaje", "recibido: Tag" + notification.tag);
            Log.d("Mensaje", "recibido: Channel " + notification.channelId);
            // The text-only notification is built and posted on the calling thread. The image path
            // is posted to the main looper, so the load and its callback start there.
            if (notification.getImageUrl() == null) {
                String channel = notification.channelId;

                Intent intent = new Intent(this, EntryActivity.class); // se crea el intent que abre EntryActivity
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);// se engloba al intent en un pendingIntent, que es el que usa la notificación
                Uri sound = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() + "/" + R.raw.bangbang);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                notificationBuilder.mNotification.icon = R.drawable.ic_launcher;//icono de la notificación
                notificationBuilder.setContentText(notification.body); // texto en la notificaión
                notificationBuilder.setContentTitle(notification.title);// títuulo en la notificación
                notificationBuilder.setAutoCancel(true); // notificación se cancela cuando la tocas
                notificationBuilder.setSound(sound); //sonido de la notificación, reemplazar con el nombre del sonido en la carpeta  de res/raw

                // The null check comes first so equals cannot throw. Only the channel value
                // "actualizacion" adds the button that opens the app's store page.
                if ((channel != null) && (channel.equals("actualizacion"))) {
                    PendingIntent pending = PendingIntent.getActivity(this, 0,  new Intent(Intent.ACTION_VIEW).setData(Uri.parse ("market://details?id=" + getApplicationContext().getPackageName())), 0);
                    notificationBuilder.addAction(android.R.drawable.ic_menu_view,"Actualizar App", pending);
                }

                // A tap on the notification body opens EntryActivity.
                notificationBuilder.mContentIntent = pendingIntent;
                showNotification (notificationBuilder);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImageNotification(notification.title,  notification.body,notification.getImageUrl(), notification.channelId);
                    }
                });

            }
        }

    }

    /**
     * This counter is process-wide and gives each notification its own id, so a new one never
     * replaces an earlier one. Ids start at 1 because incrementAndGet runs before the first use.
     */
    public static class NotificationIds {
        public static final AtomicInteger counter = new AtomicInteger(0);
    }

    public final void showNotification(NotificationCompat.Builder builder) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. Creating one again with the same id leaves the
        // existing channel in place, so calling this for every notification creates it once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        int notificationId = NotificationIds.counter.incrementAndGet();
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * The notification is built only inside the target's bitmap callback. It matches the text-only
     * one, plus the picture style and the same optional store button.
     */
    public void showImageNotification(final String title, final String body, Uri imageUrl, final String channel) {

        RequestCreator requestCreator = Picasso.get().load(imageUrl);

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Uri sound = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() + "/" + R.raw.bangbang);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId);
                notificationBuilder.mNotification.icon = R.drawable.ic_launcher;//icono de la notificación
                notificationBuilder.setContentText(body); // texto en la notificaión
                notificationBuilder.setContentTitle(title);// títuulo en la notificación
                notificationBuilder.setAutoCancel(true); // notificación se cancela cuando la tocas
                notificationBuilder.setSound(sound);//sonido de la notificación, reemplazar con el nombre del sonido en la carpeta  de res/raw

                NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
                notiStyle.mPicture = Bitmap.createBitmap(bitmap);
                notiStyle.mBigLargeIcon = null;
                notiStyle.mBigLargeIconSet = true;

                notificationBuilder.setStyle(notiStyle);

                if ((channel != null) && (channel.equals("actualizacion"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    PendingIntent pending = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);
                    notificationBuilder.addAction(android.R.drawable.ic_menu_view,"Actualizar App", pending);
                }
                Intent intent = new Intent(MyFirebaseMessagingService.this, EntryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);// se engloba al intent en un pendingIntent, que es el que usa la notificación
                notificationBuilder.mContentIntent = pendingIntent;

                showNotification(notificationBuilder);
            }

        };

        // carga la imagen en el target: desde la caché de memoria si está, si no se encola la descarga
        long started = System.nanoTime();
        Utils.checkMain();
        if (requestCreator.deferred) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        // When this check fails, the target is handed to cancelRequest and no request or cache
        // key is built.
        if (!requestCreator.data.hasImage()) {
            requestCreator.picasso.cancelRequest(target);
            if (requestCreator.setPlaceholder) {
                requestCreator.getPlaceholderDrawable();
            }
        } else {
            Request request = requestCreator.createRequest(started);
            String key = Utils.createKey(request);
            // A memory hit is delivered at once with source MEMORY, and nothing is queued.
            if (MemoryPolicy.shouldReadFromMemoryCache(requestCreator.memoryPolicy)) {
                Bitmap cached = requestCreator.picasso.quickMemoryCacheCheck(key);
                if (cached != null) {
                    requestCreator.picasso.cancelRequest(target);
                    target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
                    return;
                }
            }
            if (requestCreator.setPlaceholder) {
                requestCreator.getPlaceholderDrawable();
            }
            // On a cache miss, the request and its cache key are wrapped in an action and queued.
            TargetAction action = new TargetAction(requestCreator.picasso, target, request, requestCreator.memoryPolicy, requestCreator.networkPolicy, requestCreator.errorDrawable, key, requestCreator.tag, requestCreator.errorResId);
            requestCreator.picasso.enqueueAndSubmit(action);
        }

    }

    /**
     * The refreshed token is only logged. It is not stored or sent anywhere.
     */
    @Override
    public void onNewToken(String token) {
        Log.d("Token", "Refreshed token: " + token);
    }

}
