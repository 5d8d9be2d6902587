/*
 * Wraps one HttpURLConnection for a single request: the constructor opens it, setters add Cookie,
 * User-Agent and the SDK header, doGet or doPost sends it and returns the body, and close releases
 * it. Headers must be set before doPost or doGet, because asking for the output or input stream
 * sends the request.
 */
package jp.co.ralsanor.gooid.sdk;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static jp.co.ralsanor.gooid.sdk.GooidConst.SUFFIX_UA;

/**
 * HTTP接続をするためのラッパー
 */
class HttpConnection {
    /* プライベートフィールド */
    private HttpURLConnection conn;        // HttpURLConnection
    /**
     * Kept as a field so close() can shut the response stream that doRequest opened.
     */
    private InputStream in;                // 入力ストリーム
    private String url;

    /**
     * Sent on each request for which setGooidExtraHeader is called.
     */
    private String EXTRA_HEADER_KEY = "X-GOOID-SDK";
    private String EXTRA_HEADER_VALUE = "android-1.2.5";

    /**
     * @param url
     * @throws IOException
     */
    HttpConnection(String url) throws IOException {
        this.url = url;
        // openConnection does not connect yet, so request properties and the method can still be
        // set.
        conn = (HttpURLConnection)new URL(url).openConnection();
    }

    HttpConnection(Context context, String url) throws IOException {
        this(url);
        setUserAgent(context);
    }

    void setCookie(String cookie) {
        conn.setRequestProperty("Cookie", cookie);
    }

    /**
     * GooIDSDKの追加ヘッダを入れる
     */
    void setGooidExtraHeader(){
        setExtraHeader(EXTRA_HEADER_KEY, EXTRA_HEADER_VALUE);
    }
    /**
     * ヘッダを入れる
     * @param key
     * @param value
     */
    void setExtraHeader(String key, String value){
        conn.setRequestProperty(key, value);
    }

    /**
     * GETリクエスト実行
     * @return レスポンスボディ
     * @throws IOException
     */
    String doGet() throws IOException {
        return doRequest();
    }

    /**
     * POSTを実行
     * @param postData
     * @return レスポンスボディ
     * @throws IOException
     */
    String doPost(String postData) throws IOException {
        // The method and doOutput must be set before getOutputStream, which starts the request.
        conn.setRequestMethod("POST");
        // 出力を行う
        conn.setDoOutput(true);
        // ストリームを取得し、データを書き込む
        PrintStream ps = new PrintStream(conn.getOutputStream());
        // The body is written verbatim; no encoding is applied here.
        ps.print(postData);
        // Closing the stream completes the request body before doRequest reads the response.
        ps.close();
        return doRequest();
    }

    /**
     * リクエスト実行
     * @return レスポンスボディ
     * @throws IOException
     */
    String doRequest() throws IOException {
        // 接続を行う
        in = new BufferedInputStream(conn.getInputStream());
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));

        // 接続結果を格納するための変数
        StringBuilder result = new StringBuilder();
        // 一行ずつ読み込んで、String型で追加していく
        String line;
        // readLine drops line terminators and lines are appended without a separator, so a
        // multi-line body comes back as one line.
        while ((line = reader.readLine()) != null) {
            result.append(line);
        }
        return result.toString();
    }

    /**
     * 接続中のHTTPクローズ
     */
    void close() {
        try {
            conn.disconnect();
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
            // Any failure while closing surfaces as an unchecked GooidException.
            throw new GooidException("Unexpected error.", e);
        }
    }

    /**
     * UserAgentにGooidSdkの識別子を含める。
     * @param context コンストラクタからContextを受け取る
     */
    private void setUserAgent(Context context){
        // From API 17 the WebView's default User-Agent is used, so these requests and WebView
        // requests carry the same agent plus the suffix; older versions use the http.agent system
        // property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conn.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(context) + SUFFIX_UA);
        } else {
            conn.setRequestProperty("User-Agent", System.getProperty("http.agent") + SUFFIX_UA);
        }
    }
}
