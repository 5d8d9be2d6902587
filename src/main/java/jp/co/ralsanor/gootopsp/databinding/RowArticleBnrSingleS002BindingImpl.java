/*
 * Fills a banner row the same way S001 does. The eyecatch URL goes to thumbnail through loadImage
 * with img_no_img as the fallback, and the article title goes to title. setRow stores the row,
 * sets dirty bit 0x1 and requests a rebind. executeBindings walks row, article and eyecatch,
 * checking each for null. This layout has no id-only views, so only the root and the two bound
 * views occupy slots.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

/**
 * Binds the article eyecatch URL and title into thumbnail and title, as the S001 banner does.
 */
public class RowArticleBnrSingleS002BindingImpl extends RowArticleBnrSingleS002Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because every non-root view here carries a bound value and is found by its tag rather
    // than by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowArticleBnrSingleS002BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, thumbnail at 1 and title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowArticleBnrSingleS002BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags on the bound views once they have been collected.
    this.thumbnail.setTag(null);
    this.title.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit, which the 0x3 mask in executeBindings picks up.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, the row variable, is accepted. Other ids return false and leave the row
    // unchanged.
    if (2 == variableId) {
      setRow((Row) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRow(@Nullable Row Row) {
    this.mRow = Row;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 2, matching the id used in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowArticleEyecatchUrl = null;
    jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
    jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
    java.lang.String rowArticleTitle = null;
    jp.co.ralsanor.gootopsp.entity.Row row = mRow;

    // Either the row bit (0x1) or the full-rebind bit (0x2) triggers a recompute. With neither
    // set, the views keep their values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.article
          rowArticle = row.article;
        }


        // A null article leaves both the eyecatch and the title null.
        if (rowArticle != null) {
          // read row.article.eyecatch
          rowArticleEyecatch = rowArticle.eyecatch;
          // read row.article.title
          rowArticleTitle = rowArticle.title;
        }


        // With no eyecatch, loadImage receives a null URL together with the img_no_img fallback
        // drawable.
        if (rowArticleEyecatch != null) {
          // read row.article.eyecatch.url
          rowArticleEyecatchUrl = rowArticleEyecatch.url;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, rowArticleEyecatchUrl, getDrawableFromResource(this.thumbnail, R.drawable.img_no_img));
      // Title text becomes null if the row, article or title is missing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): row
      flag 1 (0x2L): null
  flag mapping end*/
}
