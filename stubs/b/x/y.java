// Stand-in for the helper that adds a map's entries to a form body builder.
package b.x;

import java.util.Map;

import i.s;

public class y {
    /** Adds each entry whose value is not null. */
    public static void a(s.a_2 builder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.a(entry.getKey(), entry.getValue());
            }
        }
    }
}
