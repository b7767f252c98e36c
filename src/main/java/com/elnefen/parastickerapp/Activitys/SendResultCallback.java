/*
 * Receives the end of a suggestion request and posts a ClearFormRunnable to the main thread,
 * whatever the response holds.
 */
package com.elnefen.parastickerapp.Activitys;

import android.os.Handler;
import android.os.Looper;

import app.network.BangClient;

import okhttp3.Response;

class SendResultCallback implements BangClient.ResultCallback {

        final SendClickListener listener;

        SendResultCallback(SendClickListener listener){
            this.listener = listener;
        }

        @Override
        public void onRequestFinished(Response result) {
            // The main looper makes the view changes run on the UI thread, whichever thread calls
            // this.
            Handler handler = new Handler(Looper.getMainLooper());
            final Runnable runnable = new ClearFormRunnable(this);
            handler.post(runnable);
        }
}
