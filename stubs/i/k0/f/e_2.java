// Stand-in for okhttp's internal HttpHeaders, over okhttp3.internal.http.HttpHeaders.
package i.k0.f;

import java.util.ArrayList;
import java.util.List;

import i.h_2;
import okhttp3.Challenge;
import okhttp3.Headers;
import okhttp3.internal.http.HttpHeaders;

public class e_2 {
    /** parseChallenges: the challenges in the headers of that name. */
    public static List<h_2> a(Headers headers, String name) {
        List<h_2> challenges = new ArrayList<>();
        for (Challenge challenge : HttpHeaders.parseChallenges(headers, name)) {
            challenges.add(new h_2(challenge));
        }
        return challenges;
    }
}
