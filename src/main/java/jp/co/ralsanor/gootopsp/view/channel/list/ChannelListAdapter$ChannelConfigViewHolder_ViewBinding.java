/*
 * Connects a ChannelConfigViewHolder to its item view. The title text and the channel image are
 * required views that fill the holder's fields, and each also gets a debounced click listener that
 * passes the clicked view to the holder's onClick. The border view is bound as a field only, with
 * no listener. unbind nulls the three fields and removes both listeners; calling it twice throws
 * IllegalStateException.
 */
package jp.co.ralsanor.gootopsp.view.channel.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;

public class ChannelListAdapter$ChannelConfigViewHolder_ViewBinding implements Unbinder {
    private ChannelListAdapter.ChannelConfigViewHolder target;

    private View view7f0a0191;
    private View view7f0a00ea;

    @UiThread
    public ChannelListAdapter$ChannelConfigViewHolder_ViewBinding(final ChannelListAdapter.ChannelConfigViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_view_title, "field 'mTextViewTitle' and method 'onClick'");
        // The same View found above becomes both the typed field and the click target; castView
        // throws if it is not a TextView.
        target.mTextViewTitle = Utils.castView(view, R.id.text_view_title, "field 'mTextViewTitle'", TextView.class);
        view7f0a0191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets one holder method serve both the title and the
                // image.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_channel, "field 'mImageViewChannel' and method 'onClick'");
        target.mImageViewChannel = Utils.castView(view, R.id.image_view_channel, "field 'mImageViewChannel'", ImageView.class);
        view7f0a00ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Throws if the layout has no border_item view.
        target.mViewBorderItem = Utils.findRequiredView(source, R.id.border_item, "field 'mViewBorderItem'");
    }

    @Override
    public void unbind() {
        ChannelListAdapter.ChannelConfigViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mImageViewChannel = null;
        target.mViewBorderItem = null;

        view7f0a0191.setOnClickListener(null);
        view7f0a0191 = null;
        view7f0a00ea.setOnClickListener(null);
        view7f0a00ea = null;
    }
}
