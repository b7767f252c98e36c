/*
 * A plain holder whose one public field receives an OAuth error code.
 */
package oauth;

/**
 * An OAuth error body, e.g. {"error":"invalid_client"}.
 */
public class ErrorResponse {
    public String error;
}
