/*
 * Shows the terms page in a WebView and lets the user accept or cancel, handing each decision to
 * TermPresenter and acting on its TermView callbacks. On start it asks the presenter to watch
 * connectivity. Each connectivity update either loads the page or, when offline, hides the spinner
 * and shows or hides the accept button. Accepting moves to TutorialActivity after the presenter
 * has stored the term flag, and cancelling just finishes.
 */
package jp.co.ralsanor.gootopsp.view.term;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;
import jp.co.ralsanor.gootopsp.view.tutorial.TutorialActivity;

/**
 * Screen agree customer's term.
 */
public class TermActivity extends BaseActivity implements TermView {

    @BindView(R.id.webviewv_term)
    WebView webView_term;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.layout_button)
    LinearLayout linearLayout;

    @BindView(R.id.progress_term)
    ProgressBar progress_term;

    /**
     * Becomes true only after the WebView finishes loading a page, and is passed to the presenter
     * as the seen argument on accept.
     */
    private boolean checkSeen = false;
    /**
     * Holds the last value delivered by viewCheckInternet and stays false until the first update
     * arrives.
     */
    private boolean checkInternet;

    private TermPresenter termPresenter;

    @Override
    protected void initView() {
        Tracker.trackEvent(Tracker.Event.SHOW_TERM);
        termPresenter = new TermPresenter(this);
        termPresenter.checkInternet(this);
        // The lambda reads both fields at click time, so it uses the latest connectivity and
        // page-load state.
        btn_ok.setOnClickListener(view -> termPresenter.buttonAccept(checkInternet, checkSeen, getContext()));
        tv_cancel.setOnClickListener(view -> termPresenter.buttonCancel());
    }

    @Override
    public void viewCheckInternet(Boolean isConnected, Boolean seen) {
        checkInternet = isConnected;
        // Every connected update reloads the page, because the presenter answers termWebView by
        // calling viewTermWebView again.
        if (isConnected) {
            termPresenter.termWebView();
        } else {
            progress_term.setVisibility(View.GONE);
            // When offline, the button stays visible only if the presenter reports that the page
            // was requested earlier; otherwise it is hidden and a network error toast appears.
            if (seen) {
                btn_ok.setVisibility(View.VISIBLE);
            } else {
                btn_ok.setVisibility(View.GONE);
                Toast.makeText(getContext(), R.string.error_network_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void viewTermWebView(String urlRequest) {
        webView_term.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progress_term.setVisibility(View.VISIBLE);
                btn_ok.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                checkSeen = true;
                progress_term.setVisibility(View.GONE);
            }
        });
        webView_term.loadUrl(urlRequest);
    }

    @Override
    protected void onDestroy() {
        webView_term.destroy();
        super.onDestroy();
    }

    @Override
    public void viewAccept(boolean isAccept) {
        if (isAccept) {
            startActivity(new Intent(App.getInstance(), TutorialActivity.class));
            finish();
        } else {
            Toast.makeText(getContext(), R.string.error_network_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void viewCancel() {
        Tracker.trackEvent(Tracker.Event.PUSH_CANCEL_TERM);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_term;
    }
}
