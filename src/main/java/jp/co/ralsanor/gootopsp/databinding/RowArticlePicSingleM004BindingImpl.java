/*
 * Fills the single-picture article row from a Row. It first maps the inflated views into an array.
 * On each rebind it copies the article's title, formatted publish time and eyecatch image URL into
 * the views. Two dirty bits drive the work: setRow sets 0x1, invalidateAll sets 0x2, and
 * requestRebind lets the library call executeBindings later. executeBindings clears the bits under
 * a lock and rewrites every view if either bit was set. A null link anywhere from row to URL
 * leaves the matching values null or zero rather than failing.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.util.ConvertUtil;
import jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView;

@SuppressWarnings("unused")
public class RowArticlePicSingleM004BindingImpl extends RowArticlePicSingleM004Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression. mapBindings stores them at slots 4 and 5,
    // after the bound views at slots 1 to 3.
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.view, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowArticlePicSingleM004BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots. Index 0 is the root ConstraintLayout, 1 to 3 hold thumbnail, title
    // and published, and 4 and 5 hold the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowArticlePicSingleM004BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TopCropImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tags that mapBindings used to locate the bound views, leaving each view's
    // tag free for other code.
    this.mboundView0.setTag(null);
    this.published.setTag(null);
    this.thumbnail.setTag(null);
    this.title.setTag(null);



    setRootTag(root);
    // Marks everything dirty so the first pass shows the current row, even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which also drops a pending row bit. That loses nothing, because
        // either bit leads to the same full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id this class uses for row, the same value it reports to notifyPropertyChanged. Any
    // other id is not applied, and the method returns false.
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
    // Notifies property-change listeners on this binding before the rebind is queued.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the local field count is zero), so there is never a
   * change to react to here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags together. A setRow that arrives during binding sets them again
    // and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowArticleEyecatchUrl = null;
    java.lang.String rowArticleTitle = null;
    java.lang.String convertUtilTimestampToPublishedAt = null;
    long rowArticleTimestamp = 0;
    jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
    jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
    jp.co.ralsanor.gootopsp.entity.Row row = mRow;

    // Example: on a fresh binding, setRow before the first pass leaves the flags at 0x2 | 0x1 =
    // 0x3. Any nonzero result of this mask recomputes all values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.article
          rowArticle = row.article;
        }


        // With a null row or article the timestamp stays 0, and that 0 is still passed to the
        // formatter below.
        if (rowArticle != null) {
          // read row.article.eyecatch
          rowArticleEyecatch = rowArticle.eyecatch;
          // read row.article.title
          rowArticleTitle = rowArticle.title;
          // read row.article.timestamp
          rowArticleTimestamp = rowArticle.timestamp;
        }


        if (rowArticleEyecatch != null) {
          // read row.article.eyecatch.url
          rowArticleEyecatchUrl = rowArticleEyecatch.url;
        }

        // read ConvertUtil.timestampToPublishedAt(row.article.timestamp)
        convertUtilTimestampToPublishedAt = ConvertUtil.timestampToPublishedAt(rowArticleTimestamp);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.published, convertUtilTimestampToPublishedAt);
      // A null URL still reaches loadImage, together with the img_no_img drawable read from the
      // thumbnail's resources.
      jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, rowArticleEyecatchUrl, getDrawableFromResource(this.thumbnail, R.drawable.img_no_img));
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
