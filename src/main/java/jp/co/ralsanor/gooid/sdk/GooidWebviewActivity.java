/*
 * Runs a gooID login, registration or federation flow in an embedded WebView, chosen by an integer
 * code in the launching intent, and hands cookies plus the gooID back to the caller as result
 * extras. Plain flows load a start URL. Federation flows first POST on an AsyncTask through
 * HttpConnection, then either finish at once when the response counts as federated or copy the
 * POST's cookies into the WebView and render the response. Completion comes from an alert on the
 * complete page, which onPageFinished triggers by calling its javascript complete().
 */
package jp.co.ralsanor.gooid.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static jp.co.ralsanor.gooid.sdk.GooidConst.*;

public class GooidWebviewActivity extends Activity {

    /**
     * Written on the POST's background thread when the response counts as federated; onPostExecute
     * reads it to skip rendering, because onCompleteFederatedExternalID has already finished the
     * activity by then.
     */
    private boolean isFederated;

    /**
     * The WebView's process-wide cookie store; it is wiped in several paths before results are
     * returned.
     */
    private CookieManager cookieManager = CookieManager.getInstance();

    private ConfigManager configManager;

    private WebView webview;
    private ProgressBar progressBar;

    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFederated = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gooid_webview);

        progressBar = findViewById(R.id.gooidSdkProgressBar);
        configManager = ConfigManager.getInstance(getApplicationContext());
        webViewClient = initializeWebViewClient();
        webChromeClient = initializeWebChromeClient();

        Bundle bundle = this.getIntent().getExtras();
        // Without the request code there is nothing to start, so the activity closes without
        // setting a result, which reaches the caller as RESULT_CANCELED.
        if (bundle == null || !bundle.containsKey(KEY_INTENT_WEBVIEW)) {
            finish();
            return;
        }

        switch (bundle.getInt(KEY_INTENT_WEBVIEW)) {
            case CODE_INTENT_LOGIN_GOOID: // gooIDログイン
            {
                startWebview(configManager.GOOID_LOGIN_START_URL);
                break;
            }
            case CODE_INTENT_LOGIN_RP: // RPログイン
            {
                startWebview(configManager.RP_LOGIN_START_URL + bundle.getString(KEY_PROVIDER));
                break;
            }
            case CODE_INTENT_FEDERATE: // 外部IDフェデレート
            {
                startWebviewPost(configManager.FEDERATE_START_URL + bundle.getString(KEY_PROVIDER), bundle.getString(KEY_POSTDATA));
                break;
            }
            case CODE_INTENT_GOOGLE_SDK: // Googleフェデレート
            {
                startWebviewPost(configManager.FEDERATE_GOOGLE_URL + bundle.getString(KEY_PROVIDER), bundle.getString(KEY_POSTDATA));
                break;
            }
            case CODE_INTENT_REGISTER_FROM_APP: // gooID登録
            {
                startWebview(configManager.GOOID_REGISTER_START_URL);
                break;
            }
            case CODE_INTENT_REGISTER_GOOID_SERVICE: // gooID登録（サービス付き）
            {
                startWebview(configManager.GOOID_REGISTER_GOOID_SERVICE_START_URL);
                break;
            }
            case CODE_INTENT_REGISTER_SERVICE: { // サービス登録
                String url = configManager.GOOID_REGISTER_SERVICE_START_URL;
                String[] cookie = bundle.getStringArray(KEY_COOKIE_FOR_WEBVIEW);
                // Clears the WebView's cookies before the caller-supplied pairs are set, so
                // cookies left from earlier sessions are not sent alongside them.
                cookieManager.removeAllCookie();
                setCookieStringArrayToWebview(cookie);
                startWebview(url);
                break;

            }
            case CODE_INTENT_TEST_TICKET: { // デバッグ用
                startWebview("https://debug-tools.example/testtools/api/create_cookie.php");
                break;
            }
            // Shows a toast and closes without a result, so the caller sees RESULT_CANCELED rather
            // than an error extra.
            case CODE_INTENT_REGISTER_FROM_SETTINGS: { // 実行できない操作
                Toast.makeText(this, "この操作は実行できません。", Toast.LENGTH_SHORT).show();
                finish();
                break;
            }
            default:
                onError(new GooidException("Invalid request code."));
                break;
        }


    }

    /**
     * prepareWebview must run first, because the webview field stays null until it is looked up
     * there.
     */
    private void startWebview(String url) {
        prepareWebview();
        webview.loadUrl(url);
    }

    /**
     * The POST runs off the UI thread; doInBackground returns the response body, and onPostExecute
     * renders it unless the federated path already ended the activity.
     */
    private void startWebviewPost(final String urlStr, final String postData) {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                try {
                    return executePost(urlStr, postData);
                } catch (GooidException e) {
                    // Cancelling makes AsyncTask skip onPostExecute, so after an error the WebView
                    // is never loaded.
                    cancel(true);
                    onError(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String s) {
                if (isFederated) { //Federateの場合は、postExecuteまで到達する前にfinish()を呼んでいるのでその対策
                    return;
                }
                prepareWebview();
                // The POST response HTML is shown with the complete URL as its base, so relative
                // links and resources in it resolve against that URL.
                webview.loadDataWithBaseURL(configManager.GOOID_COMPLETE_URL, s, "text/html", "UTF-8", null);
            }
        }.execute();

    }


    /**
     * Installs settings and both clients on each call before a load; JavaScript is required
     * because completion relies on the injected complete() call and the alert it raises.
     */
    private void prepareWebview() {
        webview = findViewById(R.id.gooidSdkWebView);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setJavaScriptEnabled(true);

        // The same suffix as HttpConnection sends on the direct POST.
        String ua = webview.getSettings().getUserAgentString();
        webview.getSettings().setUserAgentString(ua + SUFFIX_UA);

        webview.setWebViewClient(webViewClient);
        webview.setWebChromeClient(webChromeClient);
        // Passing false clears only the in-memory cache and keeps disk cache files.
        webview.clearCache(false);
    }

    /**
     * Runs on the UI thread from onJsAlert. The alert message is split on ';' and its second field
     * is the gooID, e.g. "gooidsdk_complete;abc" yields "abc"; the WebView cookies for the page's
     * site become the other result extras.
     */
    private void onComplete(String alertMessage, String url) {

        Log.d(getClass().getName(), "before url:"+url);
        if (url.equals(configManager.GOOID_COMPLETE_URL)) {
            url = url.replace("id/common/complete", "");
        }

        String cookie = cookieManager.getCookie(url);
        String[] splitCookie;

        try {
            // A null cookie string throws NullPointerException here, and the catch below turns
            // that into an error result.
            splitCookie = cookie.split(";");
            Log.d(getClass().getName(), "url:"+url);

            // Cookies are removed as soon as they are read, before the alert is checked, so they
            // are gone on both the success and error paths.
            cookieManager.removeAllCookie();

            if (alertMessage == null || alertMessage.isEmpty()) {
                onError(new GooidException("Receiving alert message failed."));
                return;
            }

            String[] alertFields = alertMessage.split(";");
            String gooid = alertFields[1];
            // GooidSdkUtil.parseCookies turns the split cookie strings into bundle extras, and the
            // gooID is added alongside them.
            Bundle bundle = GooidSdkUtil.parseCookies(splitCookie);
            bundle.putString(KEY_GOOID, gooid);

            Intent data = new Intent();
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
        } catch (NullPointerException e){
            onError(new GooidException("Cannot Get Cookies from WebView.", e));
            if (cookie == null || cookie.isEmpty()) {
                Log.e(getClass().getName(), "Cookie is null in WebView. Might be Failed Setting/Getting Cookies or invalid argument to these.");
            }
            if (alertMessage == null || alertMessage.isEmpty()) {
                Log.e(getClass().getName(), "Alert Information is null in WebView");
            }
            Toast.makeText(this,"ログインに失敗しました",Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
        } finally {
            // The activity closes on every path, including success.
            this.finish();
        }


    }

    /**
     * Used when the POST response counts as federated: the cookies captured by the POST itself,
     * not the WebView's, become the result extras. It runs on the AsyncTask's background thread.
     */
    private void onCompleteFederatedExternalID (List<HttpCookie> cookies, String gooid) {
        cookieManager.removeAllCookie();

        Bundle bundle = GooidSdkUtil.parseCookies(cookies);

        bundle.putString(KEY_GOOID, gooid);
        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Errors return RESULT_OK with a serialized GooidException under KEY_ERROR, so the result code
     * alone does not tell them apart from success.
     */
    private void onError(GooidException e) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ERROR, e);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private WebViewClient initializeWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https, such as intent: or a custom app scheme,
                // stops the load and ends the flow with an error.
                if(isIllegalScheme(url)) {
                    webview.stopLoading();
                    onError(new GooidException("Illegal URL Scheme. Requested URL: " + url));
                    return true;
                }

                // Configured pages open in another app through ACTION_VIEW, and the WebView stays
                // on its current page.
                if (configManager.isPageForExternalBrowser(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                Log.d(getClass().getName(), "URL: " + url);
                // A prefix match also catches the complete URL with a query string; calling
                // complete() is what makes the page raise the alert handled in onJsAlert.
                if (url.startsWith(configManager.GOOID_COMPLETE_URL)) {
                    Log.d(getClass().getName(), "on Complete Page!!");
                    view.loadUrl("javascript:complete()");
                }
            }
        };
    }

    private WebChromeClient initializeWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d(getClass().getName(), "url: " + url);
                Log.d(getClass().getName(), "message: " + message);
                // Alerts from other pages, or with another prefix, return false so the WebView
                // shows its default dialog.
                if (!url.startsWith(configManager.GOOID_COMPLETE_URL) || !message.startsWith("gooidsdk_complete")) return false;
                try {
                    onComplete(message, url);
                    return true;
                } finally {
                    // Confirming in finally releases the blocked JavaScript alert even if
                    // onComplete throws.
                    result.confirm();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        };
    }

/** 与えられたURLがIllegalなスキームを持っているかを判定する
 * @param url : 判定したいURL
 * @return Illegal : true, Legal : false
 */
    private boolean isIllegalScheme(String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }

/**
 * 与えられたURLに対してPOSTリクエストを送信する
 * @param postUrl : URL
 * @param postData : POSTするデータ
 * @return レスポンスボディ
 * @throws GooidException
 */
    private String executePost(String postUrl, String postData) {
        // Runs on the AsyncTask thread. A fresh java.net.CookieManager becomes the process-wide
        // default, so HttpURLConnection stores this POST's Set-Cookie headers; they are read back
        // for the POST URL afterwards.
        HttpConnection http = null;
        String res;

        try {
            java.net.CookieManager cm = new java.net.CookieManager();
            //CookieManagerをデフォルトに設定
            CookieHandler.setDefault(cm);

            http = new HttpConnection(this, postUrl);
            http.setGooidExtraHeader();
            res = http.doPost(postData);

            // Any body without the external-ID-login marker text counts as federated.
            if (isFederated(res)) {
                isFederated = true;
            }

            Log.d(getClass().getName(), "res: " + res);

            CookieStore cs = cm.getCookieStore();
            try {
                List<HttpCookie> cookieList = cs.get(new URI(postUrl));

                Log.d(getClass().getName(), "isFederated(res):" + isFederated(res));
                if (isFederated(res)) {
                    String gooid = getGooidFromResponseHtml(res);
                    Log.d(getClass().getName(), "gooid: " + gooid);
                    // Skipped when the activity is already finishing, e.g. after
                    // getGooidFromResponseHtml failed to parse and finished it with
                    // RESULT_CANCELED.
                    if (!isFinishing()) onCompleteFederatedExternalID(cookieList, gooid);
                    return res;
                }

                // In the other case the POST's cookies are copied into the WebView, so the
                // rendered response and later pages continue the same session.
                setHttpURLConnectionCookiesToWebview(cookieList);
            } catch (URISyntaxException e) {
                throw new GooidException("Unexpected error.", e);
            }

        } catch (IOException ioe) {
            throw new GooidIOException("HTTP Request failed.", ioe);
        } catch (Exception e) {
            throw new GooidException("Unexpected error" ,e);
        } finally {
            // close() can itself throw GooidException, which then replaces any exception in
            // flight.
            if (http != null) http.close();
        }

        return res;
    }

/**
 * WebViewにCookieを設定する
 * @param cookies
 */
    private void setHttpURLConnectionCookiesToWebview(List<HttpCookie> cookies) {
        if (cookies == null) return;

        for (HttpCookie cookie : cookies) {
            Log.d(getClass().getName(), "cookie.getDomain:" + cookie.getDomain());
            Log.d(getClass().getName(), "cookie.getPath:" + cookie.getPath());
            Log.d(getClass().getName(), "cookie.getName:" + cookie.getName());

            // Each cookie is stored under the configured gooID cookie URL whatever its own domain
            // or path, using HttpCookie.toString() as the cookie text.
            cookieManager.setCookie(configManager.GOOID_COOKIE_URL, cookie.toString());
        }
    }

/**
 * 任意のCookieをセットする
 * @param cookieArray
 */
    private void setCookieStringArrayToWebview(String[] cookieArray) {
        if (cookieArray == null) return;
        // The array is read as flat pairs, URL at even indexes and cookie text at odd ones, e.g.
        // {url, "a=1", url, "b=2"} sets two cookies.
        for (int i = 0; i < cookieArray.length; i = i + 2) {
            cookieManager.setCookie(cookieArray[i], cookieArray[i+1]);
        }
    }

/**
 * 与えられたレスポンスHTMLがフェデレート判定のものかを判定する
 * @param html
 * @return 判定結果
 */
    private boolean isFederated (String html) {
        if (html.contains("外部IDログイン")) {
            Log.d(getClass().getName(), "This External ID is not federated.");
            return false;
        }
        Log.d(getClass().getName(), "This External ID is federated.");
        return true;

    }
    /**
     * 与えられたレスポンスHTMLからgooIDを導出する
     * @param html : 文字列
     * @return 導出されたgooID
     */
    private String getGooidFromResponseHtml(String html) {
        String gooid = "";
        // Captures the text between alert(" and "); because doRequest joins lines without
        // separators, the greedy .+ can run to the last "\")" anywhere in the body.
        Pattern pattern = Pattern.compile("alert\\(\\\"(.+)\\\"\\)");
        Matcher matcher = pattern.matcher(html);
        try {
            if (matcher.find()) {
                String alertStr = matcher.group(1);
                String[] splitAlertStr = alertStr.split(";");
                // The second ';'-separated field is the gooID, e.g. alert("gooidsdk_complete;abc")
                // gives "abc".
                gooid = splitAlertStr[1];
            } else {
                Log.w(getClass().getName(), "Failed parsing html.");
                runOnUiThread(() -> Toast.makeText(this, "ログインに失敗しました", Toast.LENGTH_LONG).show());
                setResult(RESULT_CANCELED);
                finish();
            }
        } catch (NullPointerException | IllegalStateException | IndexOutOfBoundsException e) {
            onError(new GooidException("Cannot get gooID from Response HTML.", e));
            Log.e(getClass().getName(), "groups   : " + matcher.group());
            Log.e(getClass().getName(), " - counts: " + matcher.groupCount());
            runOnUiThread(() -> Toast.makeText(this, "ログインに失敗しました", Toast.LENGTH_LONG).show());
            setResult(RESULT_CANCELED);
            finish();
        }


        // This runs on executePost's background thread, so the toasts go to the UI thread. When
        // parsing fails, "" is returned after the activity has been finished with the cancelled
        // result, and executePost then sets no other.
        return gooid;

    }
}
