/*
 * Shows the articles of one Row, each in the same article layout, with the article set on the
 * item's data binding. updateItems swaps in a new row and redraws everything. A click reports the
 * whole row and the clicked position to the listener.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.AppRecyclerViewHolder;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

import timber.log.Timber;

public class TopicsCarouselRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final AppRecyclerAction.RecyclerListener listener;
    private final Context context;
    /**
     * Holds the view type from the most recent onCreateViewHolder and is read only for logging.
     * getItemViewType always returns 0.
     */
    private int currentViewType;
    private Row row = null;

    public TopicsCarouselRecyclerAdapter(Context context, AppRecyclerAction.RecyclerListener listener) {
        Timber.d("construct");
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public AppRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder");
        currentViewType = viewType;
        return new AppRecyclerViewHolder(inflater.inflate(R.layout.item_article_pic_carousel_m_001, parent, false));
    }

    @Override
    public void onBindViewHolder(AppRecyclerViewHolder holder, int position) {
        Timber.d("onBindViewHolder: " + position + " " + currentViewType);
        // Binds only when the row has an article at this position.
        if (row != null && row.articles.size() > position) {

            // The article goes into binding variable 5, and executePendingBindings applies it at
            // once, before the holder is drawn.
            holder.getBinding().setVariable(5, row.articles.get(position));
            holder.getBinding().executePendingBindings();
        }

        // The adapter position is read when the click happens, so it reflects any moves after
        // binding. The listener receives the whole row, not the single article.
        holder.getView().setOnClickListener(view -> listener.onRecyclerClickedListener(view, row, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        Timber.d("getItemCount");
        // A null row or a null article list gives zero items.
        return row != null && row.articles != null ? row.articles.size() : 0;
    }

    public void updateItems(Row row) {
        this.row = row;
        notifyDataSetChanged();
    }
}
