package oauth;

import java.util.Collections;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Challenge;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.http.HttpHeaders;

/**
 * Each challenge advances the shared RetryState by one step. With FULL_ORDER the steps run 1, then
 * 2, then 3, and step 3 returns null, so position never passes the end of the array.
 */
public final class OAuthAuthenticator implements Authenticator {

    public final RetryState retryState;
    public final OAuthClient client;


    public OAuthAuthenticator(RetryState retryState, OAuthClient client) {
        this.retryState = retryState;
        this.client = client;
    }

    /**
     * Moves to the next step of the retry order:
     * 1 = basic with username and password
     * 2 = basic with client id and client secret
     * 3 = stop authenticating
     * any other = empty Authorization header
     * @param route
     * @param response
     * @return the request to retry, or null to stop
     */
    @Override
    public Request authenticate(Route route, Response response) {

        String credential = "";
        String header = "Authorization";
        // The position is incremented before the read. The first call therefore uses order[1], not
        // order[0].
        this.retryState.position = this.retryState.position + 1;

        int state = this.retryState.order[this.retryState.position];

        if (state == 1) {
            credential = Credentials.basic(this.client.username, this.client.password);
        } else if (this.retryState.order[this.retryState.position] == 2) {
            credential = Credentials.basic(this.client.clientId, this.client.clientSecret);
        } else if (this.retryState.order[this.retryState.position] == 3) {
            return null; // Null indicates no attempt to authenticate.
        }


        System.out.println("Authenticating for response: " + response);
        List<Challenge> challenges;
        // Challenges are parsed from WWW-Authenticate for 401 and from Proxy-Authenticate for 407.
        // They are only printed and do not choose the credential.
        int code = response.code();
        if (code == 401) {
            challenges = HttpHeaders.parseChallenges(response.headers(), "WWW-Authenticate");
        } else if (code == 407) {
            challenges = HttpHeaders.parseChallenges(response.headers(), "Proxy-Authenticate");
        } else {
            challenges = Collections.emptyList();
        }
        System.out.println("Challenges: " + challenges);
        // The retry copies the failed request and adds the Authorization value. At a step other
        // than 1, 2 or 3, that value is empty.
        Request.Builder builder = response.request().newBuilder();

        builder.header(header, credential);

        return  builder.build();

    }
}
