/*
 * Checks that BasicAuthenticationInterceptor replaces any Authorization header on a request with
 * one Basic header built from its user name and password. The request goes through a real
 * OkHttpClient whose last interceptor answers in place of the network, so the headers that would
 * have been sent can be read back from the response body.
 */
package jp.co.ralsanor.gootopsp.repository.network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BasicAuthenticationInterceptorTest {

    /**
     * Sends the request through the interceptor to a last interceptor that answers in place of the
     * network, and returns the Authorization headers that reached it.
     */
    private static List<String> authorizationSent(Request request) throws IOException {
        // Interceptors run in the order added, so the Basic interceptor has already rewritten the
        // request when the second one reads it. The second never calls proceed, so no connection
        // is made.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BasicAuthenticationInterceptor("api-user", "pass:word"))
                .addInterceptor(chain -> {
                    List<String> headers = chain.request().headers("Authorization");
                    // The body carries the Authorization values that arrived, joined by newlines,
                    // so that authorizationSent can split them back into a list.
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), String.join("\n", headers)))
                            .build();
                })
                .build();
        try (Response response = client.newCall(request).execute()) {
            return Arrays.asList(response.body().string().split("\n"));
        }
    }

    @Test
    public void replacesAnyAuthorizationWithOneBasicHeader() throws IOException {
        // The password itself contains a colon. Only the first colon separates user from password,
        // so the credentials are joined as "api-user:pass:word" before Base64 encoding.
        String expected = "Basic " + Base64.getEncoder()
                .encodeToString("api-user:pass:word".getBytes(StandardCharsets.UTF_8));

        List<String> sent = authorizationSent(new Request.Builder()
                .url("https://api.example/topics")
                .header("Authorization", "Bearer old")
                .build());

        // A list with exactly one element shows that the old Bearer value was replaced rather than
        // kept next to the new header.
        assertEquals(Collections.singletonList(expected), sent);
    }
}
