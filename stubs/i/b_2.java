// Stand-in for okhttp's Authenticator; i.y.b_2 adapts it to okhttp3.Authenticator.
package i;

public interface b_2 {
    /** The request to retry with credentials, or null to give up. */
    b0 a(h0 route, e0 response);
}
