/*
 * RecyclerView adapter for the channel-order list. Each row shows a channel's title and a handle
 * that starts a drag through an ItemTouchHelper, which is set after construction. The list passed
 * in is kept by reference, and moves and removals change it in place. As a result the caller's
 * list, getStringType and getTrackingArray all see the current order. onItemMove and onItemDismiss
 * are called by the touch-helper callback.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.view.base.BaseViewHolder;

import timber.log.Timber;

public class ConfigChannelAdapter extends RecyclerView.Adapter<ConfigChannelAdapter.CategoryConfigViewHolder>
        implements ItemTouchHelperAdapter {

    private Context context;
    private List<Channel> mCategoryList;
    private ConfigChannelActivity.RecyclerListener mRecyclerListener;
    /**
     * Must be set through setItemTouchHelper before a row handle is touched, because the listener
     * set in onBind calls startDrag on it.
     */
    private ItemTouchHelper mItemTouchHelper;


    public ConfigChannelAdapter(Context context, List<Channel> categoryList,
                                ConfigChannelActivity.RecyclerListener recyclerListener) {
        this.context = context;
        this.mCategoryList = categoryList;
        this.mRecyclerListener = recyclerListener;
    }

    @Override
    public CategoryConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: " + viewType);
        // BaseViewHolder receives the parent and the row layout id; viewType is only logged.
        return new CategoryConfigViewHolder(parent, R.layout.item_config_channel_view);
    }

    @Override
    public void onBindViewHolder(CategoryConfigViewHolder holder, int position) {
        holder.onBind(mCategoryList.get(position));
    }

    @Override
    public int getItemCount() {
        Timber.d("getItemCount");
        return mCategoryList.size();
    }

    /**
     * Joins the channel types with commas, so types a, b and c give "a,b,c". The trailing comma is
     * trimmed only when something was appended, so an empty list gives an empty string.
     */
    public String getStringType() {
        StringBuilder typeBuilder = new StringBuilder();
        for (Channel channel : mCategoryList) {
            typeBuilder.append(channel.getType()).append(",");
        }
        if (typeBuilder.length() > 0) {
            typeBuilder.setLength(typeBuilder.length() - 1);
        }
        return typeBuilder.toString();
    }
    /**
     * Same join as getStringType, but over titles; used for the tracking event.
     */
    public String getTrackingArray() {
        StringBuilder titleBuilder = new StringBuilder();
        for (Channel channel : mCategoryList) {
            titleBuilder.append(channel.getTitle()).append(",");
        }
        if (titleBuilder.length() > 0) {
            titleBuilder.setLength(titleBuilder.length() - 1);
        }
        return titleBuilder.toString();
    }


    @Override
    public void onItemDismiss(int position) {
        mCategoryList.remove(position);
        notifyItemRemoved(position);
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mCategoryList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mCategoryList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * An inner, non-static class, so onBind can reach the adapter's mItemTouchHelper.
     */
    public class CategoryConfigViewHolder extends BaseViewHolder<Channel> {

        @BindView(R.id.text_view)
        TextView mTextView;

        @BindView(R.id.image_view_holder)
        ImageView mImageViewHolder;


        protected CategoryConfigViewHolder(ViewGroup view, int layout) {
            super(view, layout);
        }

        @Override
        public void onBind(Channel channel) {
            mTextView.setText(channel.getTitle());
            // The listener is replaced on each bind, so it always drags the holder's current row.
            mImageViewHolder.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The drag begins on the first finger-down on the handle, with no long press
                    // needed. Returning false leaves the event unconsumed.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startDrag(CategoryConfigViewHolder.this);
                    }
                    return false;
                }
            });
        }
    }

}
