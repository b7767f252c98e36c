// Stand-in for okhttp's Request, over okhttp3.Request.
package i;

import okhttp3.Request;

public class b0 {
    public final Request request;

    public b0(Request request) {
        this.request = request;
    }

    /** newBuilder. */
    public a_2 c() {
        return new a_2(request.newBuilder());
    }

    /** Request.Builder. */
    public static class a_2 {
        final Request.Builder builder;

        public a_2() {
            this(new Request.Builder());
        }

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** url. */
        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        /** header: sets it, replacing any of that name. */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** post. */
        public a_2 a(RequestBody body) {
            builder.post(body.body);
            return this;
        }

        /** build. */
        public b0 a() {
            return new b0(builder.build());
        }
    }
}
