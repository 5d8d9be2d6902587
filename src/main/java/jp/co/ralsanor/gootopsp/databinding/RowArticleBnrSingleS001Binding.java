package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
  file row_article_bnr_single_s_001.xml.
 */
public abstract class RowArticleBnrSingleS001Binding extends ViewDataBinding {
    @NonNull
    public final ImageView bell;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    /**
     * Last Row passed to setRow. getRow returns it as is, and it is null until set.
     */
    @Bindable
    protected Row mRow;

    /**
     * The fields are final and assigned only here. The subclass supplies them from the inflated
     * layout.
     */
    protected RowArticleBnrSingleS001Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bell, ImageView thumbnail, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bell = bell;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    /**
     * The subclass decides how the Row reaches bell, thumbnail and title. This class only keeps
     * the value.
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
    public static RowArticleBnrSingleS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. With attachToRoot true, the view is also added to root.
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
     * {@code RowArticleBnrSingleS001Binding.inflate(inflater, root, attachToRoot)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleBnrSingleS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_bnr_single_s_001, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the LayoutInflater that was used to inflate the layout.
     * This is convenience method to call LayoutInflater.inflate and the binding.
     *
     * @param inflater The LayoutInflater used to inflate the binding from the XML.
     * @return The newly created binding.
     */
    @NonNull
    public static RowArticleBnrSingleS001Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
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
     * {@code RowArticleBnrSingleS001Binding.inflate(inflater)}
     * instead.
     *
     */
    @NonNull
    @Deprecated
    public static RowArticleBnrSingleS001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses the same layout id as the other overloads, so every factory returns a binding for
        // one layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_article_bnr_single_s_001, null, false, bindingComponent);
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     */
    public static RowArticleBnrSingleS001Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the root view of an inflated layout and binds it.
     *
     * @param view The root View of the inflated layout.
     * @return The newly created binding.
     *
     * @deprecated Use
     * {@code RowArticleBnrSingleS001Binding.bind(view)}
     * instead.
     *
     */
    @Deprecated
    public static RowArticleBnrSingleS001Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of row_article_bnr_single_s_001 for this cast to hold.
        return (RowArticleBnrSingleS001Binding)bind(bindingComponent, view, R.layout.row_article_bnr_single_s_001);
    }
}
