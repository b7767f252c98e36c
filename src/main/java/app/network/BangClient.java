package app.network;

import android.content.Context;

import com.codwelt.stickerswhats.R;

import java.io.IOException;

import oauth.OAuthClient;
import oauth.TokenCallback;
import oauth.Worker;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The backend client: gets client_credentials tokens and POSTs JSON with them. One instance, bound
 * to the application context.
 */
public class BangClient {

    /**
     * In SuggestionRequest this is called on the token request's thread, not the main thread.
     */
    public interface ResultCallback {
        /** The backend's response, or null when the request failed. */
        void onRequestFinished(Response result);
    }

    /**
     * The tests reset this to null, and the next getInstance then builds a new client for the
     * current application.
     */
    public static BangClient instance;

    public final Context context;
    private final String baseUrl;
    private final OAuthClient oauthClient;

    private BangClient(Context context) {
        this.context = context;
        this.baseUrl = context.getString(R.string.bang_base_url);
        OAuthClient.Builder builder = new OAuthClient.Builder(context.getString(R.string.bang_client_id),
                context.getString(R.string.bang_client_secret), baseUrl + "oauth/token");
        builder.grantType = "client_credentials";
        this.oauthClient = new OAuthClient(builder, new Worker());
    }

    public static synchronized BangClient getInstance(Context context) {
        if (instance == null) {
            instance = new BangClient(context.getApplicationContext());
        }
        return instance;
    }

    /** Requests a token on a new thread; the request gets the outcome. */
    public void send(TokenCallback request) {
        oauthClient.requestTokenAsync(request);
    }

    /** POSTs the JSON to baseUrl + path with the bearer token, on the calling thread. */
    public Response post(String path, JSONObject json, String accessToken) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(baseUrl + path);
        builder.header("Authorization", "Bearer " + accessToken);
        builder.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString()));
        // A new OkHttpClient is built for every call, and execute blocks until the response
        // arrives. Android forbids network calls on the main thread, so callers must already be on
        // a worker thread, as the TokenCallback implementations are.
        return new OkHttpClient().newCall(builder.build()).execute();
    }
}
