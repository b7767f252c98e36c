/*
 * Tests OAuthClient against a BangServer on port 8089 that accepts only the id/secret pair; a new
 * server is started before each test and stopped after it, so the port is free again. Each client
 * is built with the client_credentials grant and its own Worker. The tests check a token and the
 * chain of earlier responses the client leaves behind, a rejected secret whose error body is
 * parsed, a body with no content type, and async callbacks for both success and an unreachable
 * host.
 */
package oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BangServer;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OAuthClientTest {
    private static final String URL = "http://localhost:8089/oauth/token";
    private BangServer server;

    @Before
    public void setUp() throws Exception {
        server = new BangServer(8089, "id", "secret");
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static OAuthClient client(String secret, String url) {
        OAuthClient.Builder builder = new OAuthClient.Builder("id", secret, url);
        builder.grantType = "client_credentials";
        return new OAuthClient(builder, new Worker());
    }

    /**
     * Reads the header from the request that produced this response, so each step of the retry
     * chain can be checked on its own.
     */
    private static String authorization(Response response) {
        return response.request().header("Authorization");
    }

    @Test
    public void tokenArrivesAfterTheAuthenticatorsSteps() throws Exception {
        long before = System.currentTimeMillis();
        TokenResponse result = client("secret", URL).requestToken();
        assertTrue(result.isSuccessful());
        assertEquals("bearer", result.token.token_type);
        // The server issues a UUID string as the token, which is always 36 characters.
        assertEquals(36, result.token.access_token.length());
        // expiresAt must lie between before and now, each plus the 3600 s expires_in in
        // milliseconds; with before = 1000 the lower bound is 3,601,000.
        assertTrue(result.expiresAt >= before + 3600_000 && result.expiresAt <= System.currentTimeMillis() + 3600_000);

        Response last = result.response;
        // Newest first: the last request carried the real credentials, the one before it carried
        // Basic null:null, and the first carried no Authorization header at all.
        assertEquals(Credentials.basic("id", "secret"), authorization(last));
        assertEquals(Credentials.basic("null", "null"), authorization(last.priorResponse()));
        assertNull(authorization(last.priorResponse().priorResponse()));
    }

    @Test
    public void wrongSecretParsesTheErrorAndStopsAfterStepThree() throws Exception {
        TokenResponse result = client("wrong", URL).requestToken();
        assertFalse(result.isSuccessful());
        assertTrue(result.parsed);
        assertNull(result.token);
        assertEquals("{\"error\":\"invalid_client\"}", result.body);
        Response last = result.response;
        assertEquals(401, last.code());
        assertEquals(Credentials.basic("id", "wrong"), authorization(last));
        // A third priorResponse of null means at most three requests were made before the client
        // gave up.
        assertNull(last.priorResponse().priorResponse().priorResponse());
    }

    @Test
    public void bodyWithoutContentTypeIsKeptUnparsed() throws Exception {
        // A hand-built 200 response whose body has a null media type.
        Response response = new Response.Builder().request(new Request.Builder().url(URL).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "{\"access_token\":\"t\"}")).build();
        TokenResponse result = new TokenResponse(response);
        assertEquals("{\"access_token\":\"t\"}", result.body);
        // The raw text is kept, yet a 200 status alone does not count as success.
        assertFalse(result.isSuccessful());
    }

    @Test
    public void asyncRequestsReachTheCallbackEvenWhenUnreachable() throws Exception {
        // poll gives null after 10 s if no callback came, and the next call then fails the test
        // with a NullPointerException.
        BlockingQueue<TokenResponse> results = new ArrayBlockingQueue<>(2);
        client("secret", URL).requestTokenAsync(results::add);
        assertTrue(results.poll(10, TimeUnit.SECONDS).isSuccessful());

        // Port 1 on localhost is expected to refuse the connection, so the callback gets a result
        // that carries no response.
        client("secret", "http://localhost:1/oauth/token").requestTokenAsync(results::add);
        TokenResponse failed = results.poll(10, TimeUnit.SECONDS);
        assertNull(failed.response);
        assertFalse(failed.isSuccessful());
    }
}
