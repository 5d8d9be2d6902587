package jp.co.ralsanor.gootopsp.view.webview;

import android.view.View;

/**
 * WebViewのイベントを定義するinterface
 */
public interface InitialTosEventListener {
    /**
     * 同意ボタン
     *
     * @param view View
     */
    void onClickAgree(View view);

    /**
     * キャンセルボタン
     *
     * @param view View
     */
    void onClickCancel(View view);

    /**
     * WebView更新ボタン
     *
     * @param view View
     */
    void onClickReloadWebView(View view);
}
