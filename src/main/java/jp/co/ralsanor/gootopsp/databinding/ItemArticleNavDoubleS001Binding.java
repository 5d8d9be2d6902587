/*
 * Exposes the divider, row and title views of item_article_nav_double_s_001, plus one bindable
 * Article variable. The subclass implements setArticle, which stores the value into mArticle and
 * schedules a rebind; getArticle only reads that field. The inflate and bind overloads without a
 * component argument default to DataBindingUtil's default component.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleNavDoubleS001Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout row;
    @NonNull
    public final android.widget.TextView title;
  protected ItemArticleNavDoubleS001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View divider,
      androidx.constraintlayout.widget.ConstraintLayout row, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.row = row;
    this.title = title;
  }
  /**
   * The method is abstract so the subclass can mark the article dirty and request a rebind
   * whenever one is set; null is accepted.
   */
  public abstract void setArticle(@Nullable jp.co.ralsanor.gootopsp.entity.Article article);

  @Nullable
  public jp.co.ralsanor.gootopsp.entity.Article getArticle() {
    return mArticle;
  }

  @Bindable
  @Nullable
  protected jp.co.ralsanor.gootopsp.entity.Article mArticle;
  @NonNull
  public static ItemArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters and becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleNavDoubleS001Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_nav_double_s_001, root, attachToRoot, component);
  }
  @NonNull
  public static ItemArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleNavDoubleS001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemArticleNavDoubleS001Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_nav_double_s_001, null, false, component);
  }
  @NonNull
  public static ItemArticleNavDoubleS001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemArticleNavDoubleS001Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_article_nav_double_s_001.
    return (ItemArticleNavDoubleS001Binding)bind(component, view, jp.co.ralsanor.gootopsp.R.layout.item_article_nav_double_s_001);
  }
}
