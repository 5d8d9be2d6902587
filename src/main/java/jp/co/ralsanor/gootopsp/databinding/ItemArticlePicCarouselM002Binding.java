/*
 * Exposes the single eyecatch image view of item_article_pic_carousel_m_002 plus one bindable
 * Article variable. The inflate overloads create the binding with its view tree, and the bind
 * overloads attach it to an existing tree. The subclass implements setArticle, and getArticle
 * returns whatever mArticle currently holds.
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

public abstract class ItemArticlePicCarouselM002Binding extends ViewDataBinding {
    @NonNull
    public final jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView eyecatch;
  /**
   * eyecatch is the layout's only view field; the root is reached through getRoot.
   */
  protected ItemArticlePicCarouselM002Binding(Object _bindingComponent, View _root,
      int _localFieldCount, jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView eyecatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyecatch = eyecatch;
  }
  /**
   * The method is abstract so the concrete subclass decides how a new article is marked for
   * rebinding.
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
  public static ItemArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters; the tree is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticlePicCarouselM002Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_002, root, attachToRoot, component);
  }
  @NonNull
  public static ItemArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemArticlePicCarouselM002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the caller must add getRoot() itself.
    return ViewDataBinding.<ItemArticlePicCarouselM002Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_002, null, false, component);
  }
  @NonNull
  public static ItemArticlePicCarouselM002Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemArticlePicCarouselM002Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_article_pic_carousel_m_002; bind(View)
    // routes here with the default component.
    return (ItemArticlePicCarouselM002Binding)bind(component, view, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_002);
  }
}
