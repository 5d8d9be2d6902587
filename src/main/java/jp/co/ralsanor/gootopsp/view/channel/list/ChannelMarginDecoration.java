/*
 * Item decoration that makes the channel cards overlap. Every item except position 0 gets a
 * negative top offset equal to the margin dimension, so it starts that many pixels above the
 * bottom of the card before it. Offsets are set only when the adapter exists and has items, and
 * any exception in the calculation is ignored.
 */
package jp.co.ralsanor.gootopsp.view.channel.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelMarginDecoration extends RecyclerView.ItemDecoration {
    private int mMargin;

    public ChannelMarginDecoration(Context context, int margin) {
        // The dimension resource id is converted to whole pixels once, here, not on every layout
        // pass.
        mMargin = context.getResources().getDimensionPixelSize(margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                // Only the first row keeps a zero offset; a view with no adapter position (-1)
                // goes to the negative-offset branch.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    // For example, a 12 px margin gives a top offset of -12, so the card is drawn
                    // 12 px up into the card above.
                    outRect.set(0, mMargin * -1, 0, 0);
                }
                // Applied to every item, the first included, whenever offsets are computed.
                view.setRotationX(-1);
            }
        } catch (Exception e) {
        }
    }
}
