/*
 * Lists news tabs and marks one of them as selected by position. The selected tab gets the
 * selected background with white text, and every other tab gets the unselected look with black
 * text. A click moves the selection, redraws every item, and passes the row and its position to
 * the listener.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.BaseAdapter;
import jp.co.ralsanor.gootopsp.view.base.BaseViewHolder;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

public class NewsTabAdapter extends BaseAdapter<Row> {

    private int selectPosition = 0;

    private AppRecyclerAction.RecyclerListener itemListener;

    public NewsTabAdapter(Context context, AppRecyclerAction.RecyclerListener listener) {
        this.itemListener = listener;
    }

    @NonNull
    @Override
    public TabVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabVH(parent, R.layout.item_news_tab);
    }

    /**
     * Looks up the row through BaseAdapter's getItemAtPosition using the stored position.
     */
    public Row getSelectTab() {
        return getItemAtPosition(selectPosition);
    }

    /**
     * Values out of range reset the selection to 0. For example, with 5 tabs, 7 or -1 selects the
     * first tab, while 4 selects the last. The check uses the current item count, so it has to run
     * after the items are set.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition < 0 || selectPosition >= getItemCount()) {
            this.selectPosition = 0;
        } else this.selectPosition = selectPosition;
    }


    public class TabVH extends BaseViewHolder<Row> {
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        protected TabVH(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // The row is looked up before selectPosition changes, and a null result skips the
            // click.
            itemView.setOnClickListener(v -> {
                Row tab = getItemAtPosition(getAdapterPosition());
                if (tab != null) {
                    selectPosition = getAdapterPosition();
                    // A full refresh is needed because both the old and the new selected items
                    // change style.
                    notifyDataSetChanged();
                    itemListener.onRecyclerClickedListener(itemView, tab, selectPosition);
                }
            });
        }

        @Override
        public void onBind(Row item) {
            setText(tvCategory, item.tab.title);
            // Compares the holder's adapter position rather than the item, so the selected style
            // follows the position.
            if (getAdapterPosition() != selectPosition) {
                tvCategory.setBackgroundResource(R.drawable.shape_unselect_category);
                tvCategory.setTextColor(Color.BLACK);
            } else {
                tvCategory.setBackgroundResource(R.drawable.shape_select_category);
                tvCategory.setTextColor(Color.WHITE);
            }
        }
    }
}
