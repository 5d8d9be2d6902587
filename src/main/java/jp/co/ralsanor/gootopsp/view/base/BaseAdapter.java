/*
 * Keeps the items in a private list that only updateItems replaces, and hands each bound
 * position's item to its holder's onBind; subclasses create the holders.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items, each bound by its BaseViewHolder.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> items = new ArrayList<>();

    public void updateItems(List<T> newItems) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show only after the next call; null leaves the adapter empty.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when the position is outside the list.
     */
    public T getItemAtPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.onBind(getItemAtPosition(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void setText(TextView textView, String text) {
        textView.setText(text);
    }
}
