package oauth;

import ca.mimic.oauth2library.Token;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import i.e0;
import i.g0;
import i.x;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Holds the raw body text, the parsed Token and an absolute expiry time in epoch milliseconds.
 */
public class TokenResponse {

    public e0 response;
    public boolean parsed;
    public String body;
    public Token token;
    public Long expiresAt;

    /**
     * Only response is set, to null, so isSuccessful returns false.
     */
    public TokenResponse(Exception e) {
        this.response = null;
    }

    public TokenResponse(e0 response) throws IOException {
        this.response = response;

        Moshi moshi;

        if (this.response != null) {
            g0 body = this.response.h;

            j.g_2 bodySource = body.n();
            try {
                x contentType = body.m();
                Charset charset;
                if (contentType != null) {
                    // The fallback charset is used when the content type names none or names an
                    // unknown one.
                    charset = i.k0.c_2.i_3;
                    try {
                        String charsetName = contentType.c;
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // unknown charset, keep the default one
                    }
                } else {
                    charset = i.k0.c_2.i_3;
                }

                // The whole body is read into a string before parsing. The finally block closes
                // the source even when reading fails.
                this.body = bodySource.a(i.k0.c_2.a(bodySource, charset));
            } finally {
                i.k0.c_2.a(bodySource);
            }

            // Parsing happens only when the content type's b equals "json". Otherwise, or with no
            // content type, token stays null and parsed stays false.
            boolean isJSON = this.response.h != null && this.response.h.m() != null && this.response.h.m().b.equals("json");

            if (isJSON) {
                moshi = new Moshi.Builder().build();

                if (this.response.m()) {
                    // parse a token normally
                    JsonAdapter<Token> tokenJsonAdapter = moshi.adapter(Token.class);
                    this.token = tokenJsonAdapter.fromJson(this.body);
                    this.parsed = true;


                    Long expires_in = this.token.expires_in;
                    if (expires_in != null) {
                        // expires_in is in seconds. For example, 3600 gives the current time plus
                        // 3,600,000 ms.
                        long expires_at = System.currentTimeMillis() + (expires_in * 1000);
                        this.expiresAt = expires_at;
                    }
                } else {
                    try {
                        JsonAdapter<ErrorResponse> errorJsonAdapter = moshi.adapter(ErrorResponse.class);
                        ErrorResponse errorResponse = errorJsonAdapter.fromJson(this.body);
                        // Here parsed only means the error body read as an ErrorResponse. That
                        // object is not kept, and token stays null.
                        this.parsed = true;

                    } catch (Exception parseError) {
                        this.parsed = false;
                    }

                }
            }
        }

    }

    /**
     * Requires a response, response.m() true and a parsed token body. An error body parsed on the
     * other branch cannot satisfy all three.
     */
    public boolean isSuccessful() {
        return this.response != null && this.response.m() && this.parsed;
    }

}
