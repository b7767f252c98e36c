package com.elnefen.parastickerapp.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.i.e.f_2;
import b.i.e.h_2;

import com.codwelt.stickerswhats.R;
import com.example.samplestickerapp.EntryActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import e.f.c.p.b_2;
import e.f.c.p.t;
import e.i.a.c0;
import e.i.a.d0;
import e.i.a.f0;
import e.i.a.p;
import e.i.a.w;
import e.i.a.x;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns each incoming push message into a notification. Messages whose notification.a() is null
 * are shown as text only. Messages with a value there go through an image load first.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public String channelId = "bangnotification";

    @Override
    public void a(b_2 remoteMessage) {
        // Parse the notification payload from the message bundle if it has not been parsed yet
        if (remoteMessage.c == null && t.a(remoteMessage.b_4)) {
            remoteMessage.c = new b_2.a_2(new t(remoteMessage.b_4), null);
        }

        // This stays null when the payload check above fails, and then the message is ignored.
        final b_2.a_2 notification = remoteMessage.c;
        if (notification != null) {

            Log.d("Mensaje", "recibido: Url" + notification.a());
            Log.d("Mensaje", "recibido: Tag" + notification.d);
            Log.d("Mensaje", "recibido: Channel " + notification.e);
            // The text-only notification is built and posted on the calling thread. The image path
            // is posted to the main looper, so the load and its callback start there.
            if (notification.a() == null) {
                String body = notification.b;
                String title = notification.a;
                String channel = notification.e;

                Intent intent = new Intent(this, EntryActivity.class); // se crea el intent que abre EntryActivity
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);// se engloba al intent en un pendingIntent, que es el que usa la notificación
                Uri sound = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() + "/" + R.raw.bangbang);
                h_2 notificationBuilder = new h_2(this, channelId);
                notificationBuilder.N.icon = R.drawable.ic_launcher;//icono de la notificación
                notificationBuilder.b(body); // texto en la notificaión
                notificationBuilder.a(title);// títuulo en la notificación
                notificationBuilder.a(true); // notificación se cancela cuando la tocas
                notificationBuilder.a(sound); //sonido de la notificación, reemplazar con el nombre del sonido en la carpeta  de res/raw

                // The null check comes first so equals cannot throw. Only the channel value
                // "actualizacion" adds the button that opens the app's store page.
                if ((channel != null) && (channel.equals("actualizacion"))) {
                    PendingIntent pending = PendingIntent.getActivity(this, 0,  new Intent(Intent.ACTION_VIEW).setData(Uri.parse ("market://details?id=" + getApplicationContext().getPackageName())), 0);
                    notificationBuilder.a(android.R.drawable.ic_menu_view,"Actualizar App", pending);
                }

                // A tap on the notification body opens EntryActivity.
                notificationBuilder.f = pendingIntent;
                showNotification (notificationBuilder);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImageNotification(notification.a,  notification.b,notification.a(), notification.e);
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

    public final void showNotification(h_2 builder) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. Creating one again with the same id leaves the
        // existing channel in place, so calling this for every notification creates it once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channelO = new NotificationChannel(channelId, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channelO);
        }

        int verificationId = NotificationIds.counter.incrementAndGet();
        notificationManager.notify(verificationId, builder.a());
    }

    /**
     * The notification is built only inside the target's bitmap callback. It matches the text-only
     * one, plus the picture style and the same optional store button.
     */
    public void showImageNotification(final String title, final String body, Uri path, final String channel) {

        x requestCreator = e.i.a.t.a().a(path);

        c0 target = new c0() {
            @Override
            public void a(Bitmap bitmap, e.i.a.t.c_2 from) {
                Uri sound = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() + "/" + R.raw.bangbang);
                h_2 notificationBuilder = new h_2(MyFirebaseMessagingService.this, channelId);
                notificationBuilder.N.icon = R.drawable.ic_launcher;//icono de la notificación
                notificationBuilder.b(body); // texto en la notificaión
                notificationBuilder.a(title);// títuulo en la notificación
                notificationBuilder.a(true); // notificación se cancela cuando la tocas
                notificationBuilder.a(sound);//sonido de la notificación, reemplazar con el nombre del sonido en la carpeta  de res/raw

                f_2 notiStyle = new f_2();
                notiStyle.e = Bitmap.createBitmap(bitmap);
                notiStyle.f = null;
                notiStyle.g = true;

                notificationBuilder.a(notiStyle);

                if ((channel != null) && (channel.equals("actualizacion"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    PendingIntent pending = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);
                    notificationBuilder.a(android.R.drawable.ic_menu_view,"Actualizar App", pending);
                }
                Intent intent = new Intent(MyFirebaseMessagingService.this, EntryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, 0);// se engloba al intent en un pendingIntent, que es el que usa la notificación
                notificationBuilder.f = pendingIntent;

                showNotification(notificationBuilder);
            }

        };

        // carga la imagen en el target: desde la caché de memoria si está, si no se encola la descarga
        long started = System.nanoTime();
        f0.a();
        if (requestCreator.d) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        // When this check fails, the target is handed to requestCreator.a and no request or cache
        // key is built.
        if (!requestCreator.b.a()) {
            requestCreator.a.a(target);
            if (requestCreator.e_4) {
                requestCreator.a();
            }
        } else {
            w request = requestCreator.a(started);
            String key = f0.a(request);
            // A memory hit is delivered at once with source MEMORY, and nothing is queued.
            if (p.a(requestCreator.h)) {
                Bitmap cached = requestCreator.a.a(key);
                if (cached != null) {
                    requestCreator.a.a(target);
                    target.a(cached, e.i.a.t.c_2.MEMORY);
                    return;
                }
            }
            if (requestCreator.e_4) {
                requestCreator.a();
            }
            // On a cache miss, the request and its cache key are wrapped in an action and queued.
            d0 action = new d0(requestCreator.a, target, request, requestCreator.h, requestCreator.i, requestCreator.k, key, requestCreator.l, requestCreator.g);
            requestCreator.a.a(action);
        }

    }

    /**
     * The refreshed token is only logged. It is not stored or sent anywhere.
     */
    @Override
    public void a(String token) {
        Log.d("Token", "Refreshed token: " + token);
    }

}
