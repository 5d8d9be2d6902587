/*
 * ItemTouchHelper callback for the channel list. It allows only vertical drags that are started
 * explicitly, and forwards each move or swipe to ConfigChannelAdapter.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ConfigChannelAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ConfigChannelAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // With this set to false, no swipe starts from touch, even though START and END swipe
        // flags are declared below.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP|ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START|ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Each step of a drag reports the adapter positions of the two holders. Returning true
        // tells the helper the item has moved.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
