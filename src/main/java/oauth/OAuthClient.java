/*
 * Holds client and user credentials and gets an OAuth token with one form-encoded POST to
 * tokenUrl. requestToken fills the form, sends it through a copy of the HTTP client that carries
 * an OAuthAuthenticator, and wraps the reply in a TokenResponse. The authenticator reads the
 * credential fields from this instance when challenged, so it uses their values at that moment.
 */
package oauth;

import ca.mimic.oauth2library.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthClient {

    public String username;
    public String password;
    public final String clientId;
    public final String clientSecret;
    public final String tokenUrl;
    public String scope;
    public String grantType;

    public final OkHttpClient httpClient;
    public Map<String, String> extraParams;


    /**
     * Copies each setting from the builder, but extraParams is the builder's own map, so later
     * edits to that map reach this client too.
     */
    public OAuthClient(Builder builder, Worker worker) {
        this.username = builder.username;
        this.password = builder.password;
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.tokenUrl = builder.tokenUrl;
        this.scope = builder.scope;
        this.grantType = builder.grantType;
        this.httpClient = builder.httpClient;
        this.extraParams = builder.extraParams;

    }


    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();

        params.put("client_id", this.clientId);
        params.put("client_secret", this.clientSecret);

        params.put("grant_type", this.grantType);
        params.put("scope", this.scope);
        params.put("username", this.username);
        params.put("password", this.password);
        return params;
    }

    public TokenResponse requestToken() throws IOException {

            // The default is written into the field, so later calls on this instance also send
            // grant_type password unless grantType is reassigned.
            if (this.grantType == null) {
                this.grantType = "password";
            }

            FormBody.Builder formBuilder = new FormBody.Builder();
            Map<String, String> params = this.buildParams();
            Utils.updateFormBuilder(formBuilder, params);

            // A null extraParams adds nothing; otherwise its entries go into the form after the
            // standard fields.
            final Map<String, String> allParams = this.extraParams == null ? new HashMap() : this.extraParams;
            Utils.updateFormBuilder(formBuilder, allParams);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(this.tokenUrl);
            requestBuilder.post(formBuilder.build());
            Request request = requestBuilder.build();

            // With no configured client a new one is made per call; otherwise newBuilder derives a
            // copy, so the caller's client never gets this authenticator.
            OkHttpClient theHttpClient = this.httpClient == null ? new OkHttpClient() : this.httpClient;

            // A new state per call restarts the retry order: the first 401 or 407 retries with
            // username and password, the second with client id and secret, and the third stops.
            final RetryState retryState = new RetryState(0);

            OkHttpClient.Builder builder = theHttpClient.newBuilder();
            builder.authenticator(new OAuthAuthenticator(retryState, this));

            // Blocks the calling thread until the exchange, including any authenticator retries,
            // finishes.
            Response response = builder.build().newCall(request).execute();

            return new TokenResponse(response);
    }

    /**
     * Each call starts its own thread, and the callback runs on that thread, once. Any exception
     * from the request still reaches the callback, as a TokenResponse with a null response.
     */
    public void requestTokenAsync(final TokenCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                TokenResponse tokenResponse = null;
                try {
                    tokenResponse = OAuthClient.this.requestToken();
                } catch (Exception e) {
                    tokenResponse = new TokenResponse(e);
                }
                callback.onResponse(tokenResponse);
            }
        };

        new Thread(runnable).start();
    }


    public static class Builder {

        public final String clientId;
        public final String clientSecret;

        public final String tokenUrl;

        public String username = null;
        public String password = null;
        public String scope;
        public String grantType;
        public OkHttpClient httpClient;

        public Map<String, String> extraParams;

        public Builder(String clientId, String clientSecret, String tokenUrl) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.tokenUrl = tokenUrl;
            this.httpClient = null;
        }


    }

}
