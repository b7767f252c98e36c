/*
 * Reads an HTTP token reply once and keeps its text, a parsed Token and an absolute expiry time.
 * Success JSON becomes a Token; error JSON is only checked against ErrorResponse to set parsed.
 * The exception constructor leaves every field at its default, so isSuccessful returns false.
 */
package oauth;

import ca.mimic.oauth2library.Token;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public class TokenResponse {

    public Response response;
    public boolean parsed;
    public String body;
    public Token token;
    public Long expiresAt;

    public TokenResponse(Exception e) {
        this.response = null;
    }

    public TokenResponse(Response response) throws IOException {
        this.response = response;

        Moshi moshi;

        if (this.response != null) {
            ResponseBody body = this.response.body();

            BufferedSource bodySource = body.source();
            try {
                MediaType contentType = body.contentType();
                Charset charset;
                if (contentType != null) {
                    charset = StandardCharsets.UTF_8;
                    Charset namedCharset = contentType.charset();
                    if (namedCharset != null) {
                        charset = namedCharset;
                    }
                } else {
                    charset = StandardCharsets.UTF_8;
                }

                // The charset is UTF-8 unless the content type names one, and a byte-order mark at
                // the start of the body takes precedence over both.
                this.body = bodySource.readString(Util.bomAwareCharset(bodySource, charset));
            } finally {
                // The source is closed after one read, so this.body holds the only copy of the
                // text.
                Util.closeQuietly(bodySource);
            }

            // Parsing happens only when the content type's subtype equals "json". Otherwise, or with
            // no content type, token stays null and parsed stays false.
            boolean isJSON = this.response.body() != null && this.response.body().contentType() != null && this.response.body().contentType().subtype().equals("json");

            if (isJSON) {
                moshi = new Moshi.Builder().build();

                if (this.response.isSuccessful()) {
                    // parse a token normally
                    JsonAdapter<Token> tokenJsonAdapter = moshi.adapter(Token.class);
                    // No catch surrounds this parse, unlike the error branch, so a malformed
                    // success body throws out of the constructor.
                    this.token = tokenJsonAdapter.fromJson(this.body);
                    this.parsed = true;


                    Long expires_in = this.token.expires_in;
                    if (expires_in != null) {
                        // expires_in is in seconds; for 3600 the expiry is the current time plus
                        // 3,600,000 milliseconds.
                        this.expiresAt = System.currentTimeMillis() + (expires_in * 1000);
                    }
                } else {
                    try {
                        JsonAdapter<ErrorResponse> errorJsonAdapter = moshi.adapter(ErrorResponse.class);
                        ErrorResponse errorResponse = errorJsonAdapter.fromJson(this.body);
                        this.parsed = true;

                    } catch (Exception parseError) {
                        // An unreadable error body leaves parsed false instead of failing the
                        // constructor.
                        this.parsed = false;
                    }

                }
            }
        }

    }

    /**
     * Requires a response, response.isSuccessful() true and a parsed token body. An error body
     * parsed on the other branch cannot satisfy all three.
     */
    public boolean isSuccessful() {
        return this.response != null && this.response.isSuccessful() && this.parsed;
    }

}
