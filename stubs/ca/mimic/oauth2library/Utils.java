// Stand-in for oauth2library's Utils, the helper that adds a map's entries to a form body builder.
package ca.mimic.oauth2library;

import java.util.Map;

import okhttp3.FormBody;

public class Utils {
    /** Adds each entry whose value is not null. */
    public static void updateFormBuilder(FormBody.Builder builder, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
    }
}
