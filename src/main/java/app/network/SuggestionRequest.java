/*
 * Serves as the TokenCallback for the suggestion form. Once BangClient.send delivers a token
 * outcome, it POSTs the JSON to the sugerencias path. It then posts the dialog dismissal to the
 * main looper, because this method runs on the token request's thread and views may only be
 * touched on the main thread.
 */
package app.network;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import oauth.TokenCallback;
import oauth.TokenResponse;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends a suggestion once a token arrives. Whatever happens, the dialog is dismissed on the main
 * thread and the callback gets the response (null when it failed).
 */
public class SuggestionRequest implements TokenCallback {

    final BangClient client;
    final JSONObject json;
    final AlertDialog dialog;
    final BangClient.ResultCallback callback;

    public SuggestionRequest(BangClient client, JSONObject json, AlertDialog dialog, BangClient.ResultCallback callback) {
        this.client = client;
        this.json = json;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onResponse(TokenResponse r) {
        Response response = null;
        if (r.isSuccessful()) {
            try {
                response = client.post("sugerencias", json, r.token.access_token);
            } catch (IOException e) {
                Log.w("BangClient", "Suggestion not sent", e);
            }
        } else {
            Log.w("BangClient", "No token for the suggestion");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
        // This runs on the token thread right after the dismissal is queued. The response is null
        // when no token came or when the post threw.
        callback.onRequestFinished(response);
    }
}
