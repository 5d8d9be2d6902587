/*
 * Connects ChannelListActivity to its layout: it finds the recycler view by id and puts debounced
 * click listeners on the settings and finish texts that call the activity's onClick and onBack.
 * The one-argument constructor searches from the window's decor view. unbind clears the field and
 * both listeners and then the base bindings; a second call throws IllegalStateException because
 * target is already null.
 */
package jp.co.ralsanor.gootopsp.view.channel.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;

public class ChannelListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChannelListActivity target;

    private View view7f0a0187;
    private View view7f0a0186;

    @UiThread
    public ChannelListActivity_ViewBinding(ChannelListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a RecyclerView; the quoted text names the
        // field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_view_settings, "method 'onClick'");
        view7f0a0187 = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // double tap cannot open the settings screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_finish, "method 'onBack'");
        view7f0a0186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelListActivity target = this.target;
        // A null target means unbind already ran; failing here stops a double clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Detaching the listeners removes the views' references back to the activity, so it is not
        // held after unbinding.
        view7f0a0187.setOnClickListener(null);
        view7f0a0187 = null;
        view7f0a0186.setOnClickListener(null);
        view7f0a0186 = null;

        super.unbind();
    }
}
