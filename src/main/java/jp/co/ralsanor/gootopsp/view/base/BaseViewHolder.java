/*
 * Base RecyclerView holder that inflates its own item layout without attaching it to the parent
 * and binds ButterKnife fields on it; subclasses fill the views in onBind.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private Unbinder unbinder;

    protected BaseViewHolder(ViewGroup parent, int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        // itemView is the layout just inflated and handed to super, so fields bind against it.
        unbinder = ButterKnife.bind(this, itemView);
    }

    /**
     * Releases the view bindings of this holder.
     */
    public void dispose() {
        unbinder.unbind();
    }

    public abstract void onBind(T item);
}
