/*
 * Drives GooidWebviewActivity under Robolectric and checks how it finishes. A link with another
 * scheme ends with RESULT_OK and a GooidException under "error". A federation POST answered by an
 * ordinary page ends RESULT_CANCELED with no data. WebEngine performs the page loads that
 * Robolectric's WebView only records. The second test points gooid.base at a local HttpServer and
 * restores the property afterwards.
 */
package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import jp.co.ralsanor.gootopsp.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooidWebviewActivityTest {

    /**
     * setClass fills in the component so Robolectric builds the activity with the test's extras;
     * setup runs it through create, start and resume.
     */
    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(GooidWebviewActivity.class,
            intent.setClass(RuntimeEnvironment.getApplication(), GooidWebviewActivity.class)).setup().get();
    }

    @Test
    public void aLinkWithAnotherSchemeEndsWithTheErrorResult() throws Exception {
        // StandIn.start sets gooid.base before the activity is created, so its first page load
        // goes to the local server.
        StandIn.start();
        Activity activity = start(new Intent().putExtra("intent_webview", 11));
        WebEngine engine = new WebEngine(activity);
        // Loads the first page and fires its page callbacks before the link is tried, as a WebView
        // would.
        engine.load();

        assertTrue(shadowOf(engine.webView()).getWebViewClient()
            .shouldOverrideUrlLoading(engine.webView(), "intent://login#Intent;end"));

        // Errors come back as RESULT_OK with the exception under "error", which GooidManager reads.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GooidException error = (GooidException) shadowOf(activity).getResultIntent().getSerializableExtra("error");
        assertEquals("Illegal URL Scheme. Requested URL: intent://login#Intent;end", error.getMessage());
    }

    @Test
    public void aFederationAnswerWithoutTheGooidEndsCancelled() throws Exception {
        // An ID server page that neither completes nor asks for a login, as a maintenance page.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><body><p>ただいまメンテナンス中です。</p></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is the UTF-8 byte count, which exceeds the character count because each
            // Japanese character takes three bytes.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // The old value is kept so the finally block can restore it; a null means it was unset,
        // and setProperty cannot take null.
        String base = System.getProperty("gooid.base");
        System.setProperty("gooid.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // provider and postdata feed the POST that the activity sends by itself once created.
            Activity activity = start(new Intent().putExtra("intent_webview", 13)
                .putExtra("provider", "facebook").putExtra("postdata", "AccessToken=token1"));
            // Polls the main looper up to 200 times, 50 ms apart (about 10 s), until the activity
            // finishes.
            WebEngine.awaitFinish(activity);

            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertNull(shadowOf(activity).getResultIntent());
        } finally {
            if (base == null) {
                System.clearProperty("gooid.base");
            } else {
                System.setProperty("gooid.base", base);
            }
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
