// Stand-in for okhttp's Challenge, over okhttp3.Challenge.
package i;

public class h_2 {
    public final okhttp3.Challenge challenge;

    public h_2(okhttp3.Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public String toString() {
        return challenge.toString();
    }
}
