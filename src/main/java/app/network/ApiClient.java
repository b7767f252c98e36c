/*
 * Registers the device's push token with the backend. It builds a JSON body holding the token and
 * the instance GUID, then asks BangClient for a client-credentials token on a worker thread. From
 * that thread's callback it POSTs the body to the tokens path with the access token. One instance
 * is kept, bound to the application context, and the outcome goes only to the log, never back to
 * the caller.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import app.device.InstanceGuid;

import java.io.IOException;

import oauth.TokenCallback;
import oauth.TokenResponse;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this device's messaging token with the backend, through BangClient.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";
    public static ApiClient instance;

    private final Context context;

    private ApiClient(Context context) {
        this.context = context;
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the long-lived
            // singleton does not keep an activity alive.
            instance = new ApiClient(context.getApplicationContext());
        }
        return instance;
    }

    /** Sends {"token": token, "uuid": the instance GUID} to "tokens"; the outcome is only logged. */
    public void registerFcmToken(String token) {
        final JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            // Every call to getInstanceGuid returns the same id, so the backend can relate
            // repeated registrations from this device.
            json.put("uuid", InstanceGuid.getInstance(context, 1).getInstanceGuid());
        } catch (JSONException e) {
            Log.e(TAG, "Could not build the token request", e);
        }
        final BangClient client = BangClient.getInstance(context);
        client.send(new TokenCallback() {
            @Override
            public void onResponse(TokenResponse r) {
                if (!r.isSuccessful()) {
                    Log.w(TAG, "No token to register the FCM token");
                    return;
                }
                try {
                    // This runs on the token request's thread, so the blocking post never runs on
                    // the caller's thread.
                    Response response = client.post("tokens", json, r.token.access_token);
                    Log.i(TAG, "FCM token registered: HTTP " + response.code());
                } catch (IOException e) {
                    Log.w(TAG, "FCM token not registered", e);
                }
            }
        });
    }
}
