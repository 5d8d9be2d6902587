/*
 * Wraps a RecyclerView row view and binds it with Android data binding once at construction, so
 * adapters can reuse that binding whenever the row is rebound.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class AppRecyclerViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;
    private final View view;


    public AppRecyclerViewHolder(View view) {
        super(view);

        Timber.d("construct");

        this.view = view;
        // Binding happens once here, so each rebind reuses the same binding object instead of
        // looking views up again.
        binding = DataBindingUtil.bind(view);
    }

    public View getView() {
        return view;
    }
    public ViewDataBinding getBinding() {
        return binding;
    }

}
