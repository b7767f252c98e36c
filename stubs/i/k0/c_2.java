// Stand-in for okhttp's internal Util, over okhttp3.internal.Util.
package i.k0;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.internal.Util;

public class c_2 {
    public static final Charset i_3 = StandardCharsets.UTF_8;

    /** bomAwareCharset. */
    public static Charset a(j.g_2 source, Charset charset) throws IOException {
        return Util.bomAwareCharset(source.source, charset);
    }

    /** closeQuietly. */
    public static void a(j.g_2 source) {
        Util.closeQuietly(source);
    }
}
