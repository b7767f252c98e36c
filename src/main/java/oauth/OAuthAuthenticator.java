package oauth;

import i.b0;
import i.e0;
import i.h0;
import i.h_2;

import java.util.Collections;
import java.util.List;

/**
 * Each challenge advances the shared RetryState by one step. With FULL_ORDER the steps run 1, then
 * 2, then 3, and step 3 returns null, so position never passes the end of the array.
 */
public final class OAuthAuthenticator implements i.b_2 {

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
    public b0 a(h0 route, e0 response) {

        String credential = "";
        String header = "Authorization";
        // The position is incremented before the read. The first call therefore uses order[1], not
        // order[0].
        this.retryState.position = this.retryState.position + 1;

        int state = this.retryState.order[this.retryState.position];

        if (state == 1) {
            credential = e.f.b.b.d.q.f_2.a(this.client.username, this.client.password);
        } else if (this.retryState.order[this.retryState.position] == 2) {
            credential = e.f.b.b.d.q.f_2.a(this.client.clientId, this.client.clientSecret);
        } else if (this.retryState.order[this.retryState.position] == 3) {
            return null; // Null indicates no attempt to authenticate.
        }


        System.out.println("Authenticating for response: " + response);
        List<h_2> challenges;
        // Challenges are parsed from WWW-Authenticate for 401 and from Proxy-Authenticate for 407.
        // They are only printed and do not choose the credential.
        int code = response.d;
        if (code == 401) {
            challenges = i.k0.f.e_2.a(response.g, "WWW-Authenticate");
        } else if (code == 407) {
            challenges = i.k0.f.e_2.a(response.g, "Proxy-Authenticate");
        } else {
            challenges = Collections.emptyList();
        }
        System.out.println("Challenges: " + challenges);
        // The retry copies the failed request and adds the Authorization value. At a step other
        // than 1, 2 or 3, that value is empty.
        b0.a_2 builder = response.b.c();

        builder.a(header, credential);

        return  builder.a();

    }
}
