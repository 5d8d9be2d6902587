/*
 * Adapter that draws each Channel as a card. onBindViewHolder gets the channel at the position and
 * the holder's onBind sets the title, loads the image through PhotoUtils, fills the title
 * background with the channel colour, and draws the border view's stroke in that colour. Taps on
 * the title or image go to the RecyclerListener passed in by the activity. The constructor keeps
 * the caller's list itself, so later changes to it appear only after a notify call such as
 * updateItem.
 */
package jp.co.ralsanor.gootopsp.view.channel.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.util.PhotoUtils;
import jp.co.ralsanor.gootopsp.util.ViewUtils;
import jp.co.ralsanor.gootopsp.view.base.BaseViewHolder;

import timber.log.Timber;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelConfigViewHolder> {
    private Context context;
    private List<Channel> mChannelList;
    private ChannelListActivity.RecyclerListener mRecyclerListener;


    public ChannelListAdapter(Context context, List<Channel> channelList, ChannelListActivity.RecyclerListener recyclerListener) {
        this.context = context;
        this.mChannelList = channelList;
        this.mRecyclerListener = recyclerListener;
    }

    @Override
    public ChannelConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: " + viewType);
        // viewType is ignored; every row uses the same item_channel_config layout.
        return new ChannelConfigViewHolder(parent, R.layout.item_channel_config);
    }

    @Override
    public void onBindViewHolder(ChannelConfigViewHolder holder, int position) {
        holder.onBind(mChannelList.get(position));
    }

    @Override
    public int getItemCount() {
        Timber.d("getItemCount");
        return mChannelList.size();
    }

    /**
     * The position argument is unused: notifyDataSetChanged rebinds every visible row.
     */
    public void updateItem(int position) {
        notifyDataSetChanged();
    }

    public class ChannelConfigViewHolder extends BaseViewHolder<Channel> {
        @BindView(R.id.text_view_title)
        TextView mTextViewTitle;

        @BindView(R.id.image_view_channel)
        ImageView mImageViewChannel;

        @BindView(R.id.border_item)
        View mViewBorderItem;

        /**
         * Stroke width for the border, computed once per holder from mImageViewChannel's context.
         */
        private int mSizeBorder = (int) ViewUtils.convertDp2Px(1, mImageViewChannel.getContext());

        protected ChannelConfigViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @OnClick({R.id.image_view_channel, R.id.text_view_title})
        void onClick(View view) {
            // getAdapterPosition is read at click time, so the index reflects the adapter's
            // current data.
            mRecyclerListener.onRecyclerClickedListener(view, getAdapterPosition());
        }

        @Override
        public void onBind(Channel data) {
            mTextViewTitle.setText(data.getTitle());
            PhotoUtils.load(data.getImageId(), mImageViewChannel);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, such as an empty one, so a bad channel colour fails binding.
            mTextViewTitle.setBackground(getBackgroundTop(data.getColor()));
            // Only layer 0 of the layer list is returned, so the border view's background is that
            // single shape, not the whole layer list.
            mViewBorderItem.setBackground(getBackgroundBorderItem1(data.getColor()));
        }

        private GradientDrawable getBackgroundTop(String color) {
            // mutate() gives this card its own state, so the colour stays off the shared resource.
            GradientDrawable border =  (GradientDrawable) context.getDrawable(R.drawable.border_radius_top_channel).mutate();
            border.setColor(Color.parseColor(color));
            return border;
        }

        private GradientDrawable getBackgroundBorderItem(String color) {
            GradientDrawable border =  (GradientDrawable) context.getDrawable(R.drawable.border_item_top_channel);
            border.setStroke(mSizeBorder, Color.parseColor(color));
            return border;
        }

        private GradientDrawable getBackgroundBorderItem1(String color) {
            Drawable borderBackground = context.getDrawable(R.drawable.border_item_top_channel);
            if(borderBackground != null) {
                // Mutating the LayerDrawable also mutates its layers, so the stroke colour set
                // below stays on this card and does not reach other users of the resource.
                GradientDrawable border =  (GradientDrawable)((LayerDrawable) borderBackground.mutate()).getDrawable(0);
                border.setStroke(mSizeBorder, Color.parseColor(color));
                return border;
            }

            // A missing drawable gives null, which clears the border view's background.
            return null;
        }
    }
}
