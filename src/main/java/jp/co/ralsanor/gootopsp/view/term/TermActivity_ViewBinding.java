/*
 * Fills TermActivity's view fields from the layout by id, and clears them again on unbind. The
 * one-argument constructor searches from the activity window's decor view. Each lookup is
 * required, so a layout that lacks one of these ids makes binding fail. The base binding is set up
 * first and released last, around this class's own fields.
 */
package jp.co.ralsanor.gootopsp.view.term;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;

/**
 * {@link TermActivity}'s ViewBinding
 */
public class TermActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TermActivity target;

    public TermActivity_ViewBinding(TermActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TermActivity_ViewBinding(TermActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView_term = Utils.findRequiredViewAsType(source, R.id.webviewv_term, "field 'webView_term'", WebView.class);
        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'linearLayout'", LinearLayout.class);
        target.progress_term = Utils.findRequiredViewAsType(source, R.id.progress_term, "field 'progress_term'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TermActivity target = this.target;
        // A second unbind throws, because target is set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView_term = null;
        target.btn_ok = null;
        target.tv_cancel = null;
        target.linearLayout = null;
        target.progress_term = null;

        super.unbind();
    }
}
