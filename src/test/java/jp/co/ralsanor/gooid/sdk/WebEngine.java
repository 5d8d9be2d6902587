package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the WebView engine, the host's part, for GooidWebviewActivity: under Robolectric its WebView
 * only records what it is asked to load. This fetches those pages (and the forms a person sends)
 * from the stand-in, keeps their cookies in CookieManager, and fires the page and alert callbacks
 * as the engine would.
 */
public final class WebEngine {

    /**
     * Matches only a double-quoted alert("...") with no quote inside; group 1 is the message.
     */
    private static final Pattern ALERT = Pattern.compile("alert\\(\"([^\"]*)\"\\)");

    private final WebView webView;
    private String url;

    public WebEngine(Activity activity) {
        webView = activity.findViewById(R.id.gooidSdkWebView);
    }

    /** Loads the page the activity last asked its WebView for. */
    public String load() throws Exception {
        return open(shadowOf(webView).getLastLoadedUrl(), null);
    }

    /** Sends a form of the page shown, as a person would, to its action (a path or URL). */
    public String submit(String action, String form) throws Exception {
        // Resolved against the page last shown, so load() or a submit must come first.
        return open(new URL(new URL(url), action).toString(), form);
    }

    public String url() {
        return url;
    }

    public WebView webView() {
        return webView;
    }

    /** Lets a POST that the activity sends itself (the federation path) come back and end it. */
    public static void awaitFinish(Activity activity) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. After that it gives up without failing, and the
        // caller's assertions decide.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String open(String target, String form) throws Exception {
        while (true) {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            // Redirects are followed by hand so each hop's cookies are stored and each target is
            // offered to the client, as the engine would.
            connection.setInstanceFollowRedirects(false);
            String cookie = CookieManager.getInstance().getCookie(target);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line's header key is null, which equalsIgnoreCase handles.
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    for (String value : header.getValue()) {
                        CookieManager.getInstance().setCookie(target, value);
                    }
                }
            }
            // Any non-3xx status ends the chain. An error body comes from getErrorStream, because
            // getInputStream throws for 4xx and 5xx.
            if (status / 100 != 3) {
                String html = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                // Set only for the page actually shown, so redirect hops never become the base for
                // submit.
                url = target;
                finished(html);
                return html;
            }
            // Location may be relative, so it is resolved against the current hop.
            target = new URL(new URL(target), connection.getHeaderField("Location")).toString();
            // The follow-up to a redirect is a GET with no body.
            form = null;
            // True means the app took the URL (for example another scheme), so nothing more is
            // loaded.
            if (shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, target)) {
                return null;
            }
        }
    }

    private void finished(String html) {
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        Matcher alert = ALERT.matcher(html);
        // The alert fires only if onPageFinished made the activity load javascript:complete(). The
        // JsResult ignores confirm and cancel.
        if ("javascript:complete()".equals(shadowOf(webView).getLastLoadedUrl()) && alert.find()) {
            shadowOf(webView).getWebChromeClient().onJsAlert(webView, url, alert.group(1), new JsResult(result -> { }));
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Decoded as UTF-8 whatever charset the server declares.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
