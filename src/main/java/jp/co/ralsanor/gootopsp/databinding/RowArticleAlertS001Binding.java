package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  file row_article_alert_s_001.xml.
 */
public abstract class RowArticleAlertS001Binding extends ViewDataBinding {
    /**
     * Shows row.article.prefix, while title shows row.article.title.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView title;
    /**
     * Last Row passed to setRow, null until set. A null row or null article leaves both texts
     * null.
     */
    @Bindable
    protected Row mRow;

    /**
     * The subclass passes 0 observed fields, so changes inside a Row show only after setRow is
     * called again.
     */
    protected RowArticleAlertS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.title = title;
    }

    /**
     * Stores the row, marks it dirty and schedules a rebind. The TextViews change on the next
     * binding pass.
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
    public static RowArticleAlertS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the default component, the same path the deprecated overload takes.
        // attachToRoot true also adds the view to root.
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
     * {@code RowArticleAlertS001Binding.inflate(inflater, root, attachToRoot)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleAlertS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_alert_s_001, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     */
    @NonNull
    public static RowArticleAlertS001Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no container layout params until it is added.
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
     * {@code RowArticleAlertS001Binding.inflate(inflater)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleAlertS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_alert_s_001, null, false, bindingComponent);
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     */
    public static RowArticleAlertS001Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     *
     * @deprecated Use
     * {@code RowArticleAlertS001Binding.bind(view)}
     * instead.
     *
     */
    @Deprecated
    public static RowArticleAlertS001Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of row_article_alert_s_001 for this cast to hold.
        return (RowArticleAlertS001Binding)bind(bindingComponent, view, R.layout.row_article_alert_s_001);
    }
}
