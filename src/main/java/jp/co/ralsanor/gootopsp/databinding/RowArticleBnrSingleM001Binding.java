package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

/*
  This class holds all View objects for the corresponding layout resource
  file row_article_bnr_single_m_001.xml.
 */
public abstract class RowArticleBnrSingleM001Binding extends ViewDataBinding {
    /**
     * Found by id only. No expression writes to this layout or to view.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Shows row.article.eyecatch.url, with img_no_img passed alongside the URL.
     */
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;
    /**
     * Last Row passed to setRow, null until set.
     */
    @Bindable
    protected Row mRow;

    /**
     * The subclass passes 0 observed fields, so edits inside a Row show only after another setRow.
     */
    protected RowArticleBnrSingleM001Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout, ImageView thumbnail, TextView title, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.thumbnail = thumbnail;
        this.title = title;
        this.view = view;
    }

    /**
     * Marks the row dirty and schedules a rebind. thumbnail and title update on the next pass.
     */
    public abstract void setRow(@Nullable Row row);

    @Nullable
    public Row getRow() {
        return mRow;
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     */
    @NonNull
    public static RowArticleBnrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the view to root. Otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     *
     * @deprecated Use
     * {@code RowArticleBnrSingleM001Binding.inflate(inflater, root, attachToRoot)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleBnrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_bnr_single_m_001, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     */
    @NonNull
    public static RowArticleBnrSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     *
     * @deprecated Use
     * {@code RowArticleBnrSingleM001Binding.inflate(inflater)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleBnrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_bnr_single_m_001, null, false, bindingComponent);
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     */
    public static RowArticleBnrSingleM001Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     *
     * @deprecated Use
     * {@code RowArticleBnrSingleM001Binding.bind(view)}
     * instead.
     *
     */
    @Deprecated
    public static RowArticleBnrSingleM001Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of row_article_bnr_single_m_001.
        return (RowArticleBnrSingleM001Binding)bind(bindingComponent, view, R.layout.row_article_bnr_single_m_001);
    }
}
