/*
 * Exposes the eyecatch image, provider and title views of item_article_pic_carousel_m_001, plus
 * one bindable Article variable. Callers get an instance through inflate or bind and then pass an
 * article to setArticle. The subclass turns that call into a rebind that fills the three views,
 * while getArticle returns whatever mArticle holds.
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

public abstract class ItemArticlePicCarouselM001Binding extends ViewDataBinding {
    @NonNull
    public final jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView eyecatch;
    @NonNull
    public final android.widget.TextView provider;
    @NonNull
    public final android.widget.TextView title;
  /**
   * The views arrive already resolved and stay fixed for the life of the binding.
   */
  protected ItemArticlePicCarouselM001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView eyecatch,
      android.widget.TextView provider, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyecatch = eyecatch;
    this.provider = provider;
    this.title = title;
  }
  /**
   * Null is allowed; the subclass then writes null texts and passes a null URL to the image
   * adapter.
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
  public static ItemArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The root argument supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticlePicCarouselM001Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_001, root, attachToRoot, component);
  }
  @NonNull
  public static ItemArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemArticlePicCarouselM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemArticlePicCarouselM001Binding>inflateInternal(inflater, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_001, null, false, component);
  }
  @NonNull
  public static ItemArticlePicCarouselM001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemArticlePicCarouselM001Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_article_pic_carousel_m_001.
    return (ItemArticlePicCarouselM001Binding)bind(component, view, jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_001);
  }
}
