/*
 * Fills the divider-less article row from a Row's article: provider name, publish time, thumbnail
 * and title. Every view in this layout carries a binding expression, so no id-only lookup table is
 * needed. setRow and invalidateAll set separate dirty bits and request a rebind. executeBindings
 * swaps the bits to zero under the lock, walks row to article to eyecatch and provider while
 * skipping nulls, and rewrites all five bound outputs. The whole row goes to the image loader, and
 * the article id goes to the title's read-state adapter.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.util.ConvertUtil;

@SuppressWarnings("unused")
public class RowArticleSingleS002BindingImpl extends RowArticleSingleS002Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view here is reached by id alone. Every mapped view is tagged for binding.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowArticleSingleS002BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 thumbnail, 2 title, 3 published, 4 provider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowArticleSingleS002BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes each marker tag after the lookup so the tags do not linger on the views.
    this.mboundView0.setTag(null);
    this.provider.setTag(null);
    this.published.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);



    setRootTag(root);
    // Sets the all-rows bit so that views get values on the first pass even with no row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2. Either bit triggers a full rebind, so dropping 0x1 loses
        // nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is row. Any other id returns false and changes nothing.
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
    // Listeners learn of the change now, and the views update only when the queued rebind runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing inside the lock means a concurrent setRow re-marks the flags and is bound on the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowArticleEyecatchUrl = null;
    java.lang.String rowArticleProviderName = null;
    jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
    jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
    java.lang.String rowArticleId = null;
    java.lang.String rowArticleTitle = null;
    java.lang.String convertUtilTimestampToPublishedAt = null;
    jp.co.ralsanor.gootopsp.entity.Provider rowArticleProvider = null;
    long rowArticleTimestamp = 0;
    jp.co.ralsanor.gootopsp.entity.Row row = mRow;

    // Example: invalidateAll alone gives 0x2 & 0x3 = 0x2, which is nonzero, so all values are
    // recomputed even with the row still null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.article
          rowArticle = row.article;
        }


        // When the article is null, the id, title, provider and eyecatch remain null and the
        // timestamp remains 0.
        if (rowArticle != null) {
          // read row.article.eyecatch
          rowArticleEyecatch = rowArticle.eyecatch;
          // read row.article.id
          rowArticleId = rowArticle.id;
          // read row.article.title
          rowArticleTitle = rowArticle.title;
          // read row.article.timestamp
          rowArticleTimestamp = rowArticle.timestamp;
          // read row.article.provider
          rowArticleProvider = rowArticle.provider;
        }


        if (rowArticleEyecatch != null) {
          // read row.article.eyecatch.url
          rowArticleEyecatchUrl = rowArticleEyecatch.url;
        }

        // read ConvertUtil.timestampToPublishedAt(row.article.timestamp)
        convertUtilTimestampToPublishedAt = ConvertUtil.timestampToPublishedAt(rowArticleTimestamp);
        // The provider name stays null unless both the article and its provider exist.
        if (rowArticleProvider != null) {
          // read row.article.provider.name
          rowArticleProviderName = rowArticleProvider.name;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, rowArticleProviderName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.published, convertUtilTimestampToPublishedAt);
      // Passes the URL, the img_no_img drawable and the row itself to the loader.
      jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, rowArticleEyecatchUrl, getDrawableFromResource(this.thumbnail, R.drawable.img_no_img), row);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleTitle);
      // Given the article id after the title text has been written. The id may be null.
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.grayOutAlreadyReadArticle(this.title, rowArticleId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): row
      flag 1 (0x2L): null
    flag mapping end*/
}
