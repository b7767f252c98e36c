// Stand-in for oauth2library's Token, the token JSON that moshi reads.
package ca.mimic.oauth2library;

public class Token {
    public String access_token;
    public String token_type;
    public Long expires_in;
}
