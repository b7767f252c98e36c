// Stand-in for okhttp's OkHttpClient, over okhttp3.OkHttpClient.
package i;

import okhttp3.OkHttpClient;

public class y {
    public final OkHttpClient client;

    public y() {
        this(new OkHttpClient());
    }

    y(OkHttpClient client) {
        this.client = client;
    }

    /** newBuilder. */
    public b_2 b() {
        return new b_2(client.newBuilder());
    }

    /** newCall. */
    public a0 a(b0 request) {
        return new a0(client.newCall(request.request));
    }

    /** OkHttpClient.Builder. */
    public static class b_2 {
        public i.b_2 r;
        final OkHttpClient.Builder builder;

        b_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        /** build, with r as the authenticator. */
        public y a() {
            final i.b_2 authenticator = r;
            if (authenticator != null) {
                builder.authenticator((route, response) -> {
                    b0 retry = authenticator.a(new h0(route), new e0(response));
                    return retry == null ? null : retry.request;
                });
            }
            return new y(builder.build());
        }
    }
}
