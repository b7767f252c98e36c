/*
 * A single-method callback, so it can be written as an anonymous class, as ApiClient does, or as a
 * named class such as SuggestionRequest.
 */
package oauth;

/**
 * Receives the outcome of OAuthClient.requestTokenAsync, on the request's own thread.
 */
public interface TokenCallback {
    void onResponse(TokenResponse r);
}
