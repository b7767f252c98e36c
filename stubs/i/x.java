// Stand-in for okhttp's MediaType, over okhttp3.MediaType.
package i;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public class x {
    /** The subtype, e.g. "json". */
    public final String b;
    /** The charset name, or null (also when it is unknown). */
    public final String c;

    public x(MediaType type) {
        this.b = type.subtype();
        Charset charset = type.charset(null);
        this.c = charset == null ? null : charset.name();
    }
}
