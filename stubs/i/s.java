// Stand-in for okhttp's FormBody, over okhttp3.FormBody.
package i;

import okhttp3.FormBody;

public class s extends RequestBody {
    public s(FormBody body) {
        super(body);
    }

    /** FormBody.Builder. */
    public static class a_2 {
        final FormBody.Builder builder = new FormBody.Builder();

        /** add. */
        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** build. */
        public s a() {
            return new s(builder.build());
        }
    }
}
