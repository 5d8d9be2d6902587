/*
 * Fills the tweet row from row.twitter. The name, sname and summary fields become text, and the
 * timestamp is formatted by ConvertUtil.timestampToPublishedAt. The icon url goes to the rounded
 * icon and the eyecatch url goes to the thumbnail, which is hidden when that url is null. setRow
 * and invalidateAll mark mDirtyFlags and request a rebind. executeBindings consumes the flags
 * under the lock and updates all six bound views together when bit 0x1 or 0x2 is set.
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

public class RowTwitterSingleM001BindingImpl extends RowTwitterSingleM001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tweet_icon is the one view with an id but no expression, so it takes the last of the eight
    // slots. The constructor reads slots 1 to 6 as icon, name, sname, published, tweet and
    // thumbnail.
    sViewsWithIds.put(R.id.tweet_icon, 7);
  }

 @NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

 private long mDirtyFlags = -1L;

  public RowTwitterSingleM001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowTwitterSingleM001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      );
    // Each bound view has its lookup tag cleared after mapping. tweetIcon is left as it is because
    // no expression targets it.
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.published.setTag(null);
    this.sname.setTag(null);
    this.thumbnail.setTag(null);
    this.tweet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (2 == variableId) {
      setRow((Row) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Unlike invalidateAll, this only ORs in 0x1, so an earlier pending 0x2 is kept.
   */
  public void setRow(@Nullable Row Row) {
    this.mRow = Row;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setRow during this pass sets new bits
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Row row = mRow;
    java.lang.String iconUrl = null;
    java.lang.String nameTwitter = null;
    java.lang.String publishedAt = null;
    java.lang.String thumbnailUrl = null;
    int thumbnailVisibilityViewGONEViewVISIBLE = 0;
    java.lang.String snameTwitter = null;
    java.lang.String summaryTwitter = null;
    boolean eyecatchNotImgNoImg = false;
    jp.co.ralsanor.gootopsp.entity.Image twitterIcon = null;
    java.lang.String twitterIconUrl = null;
    // Stays 0 when row or row.twitter is null. That 0 is still passed to timestampToPublishedAt,
    // so the published text is whatever that method returns for 0.
    long twitterTimestamp = 0L;
    jp.co.ralsanor.gootopsp.entity.Twitter rowTwitter = null;
    java.lang.String twitterEyecatchUrl = null;
    jp.co.ralsanor.gootopsp.entity.Image twitterEyecatch = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.twitter
          rowTwitter = row.twitter;
        }


        if (rowTwitter != null) {
          // read row.twitter.icon
          twitterIcon = rowTwitter.icon;
          // read row.twitter.timestamp
          twitterTimestamp = rowTwitter.timestamp;
          // read row.twitter.name
          nameTwitter = rowTwitter.name;
          // read row.twitter.sname
          snameTwitter = rowTwitter.sname;
          // read row.twitter.summary
          summaryTwitter = rowTwitter.summary;
          // read row.twitter.eyecatch
          twitterEyecatch = rowTwitter.eyecatch;
        }


        if (twitterIcon != null) {
          // read row.twitter.icon.url
          twitterIconUrl = twitterIcon.url;
        }
        // read ConvertUtil.timestampToPublishedAt(row.twitter.timestamp)
        publishedAt = jp.co.ralsanor.gootopsp.util.ConvertUtil.timestampToPublishedAt(twitterTimestamp);


        if (twitterEyecatch != null) {
          // read row.twitter.eyecatch.url
          twitterEyecatchUrl = twitterEyecatch.url;
        }


        // read row.twitter.eyecatch.url != null
        eyecatchNotImgNoImg = twitterEyecatchUrl != null;
        if((dirtyFlags & 0x3L) != 0) {
          if(eyecatchNotImgNoImg) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // the thumbnail is shown only when an eyecatch url exists
        thumbnailVisibilityViewGONEViewVISIBLE = ((eyecatchNotImgNoImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // For example, an eyecatch with a non-null url makes the thumbnail VISIBLE and loads that
        // url. A null eyecatch or a null url gives GONE and a loadImage call with a null url.
        thumbnailUrl = twitterEyecatchUrl;
        iconUrl = twitterIconUrl;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both image calls pass the img_no_img drawable as the third argument alongside the url,
        // even when the url is null.
        jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.icon, iconUrl, getDrawableFromResource(this.icon, R.drawable.img_no_img));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameTwitter);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.published, publishedAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sname, snameTwitter);
        // When there is no eyecatch url, the thumbnail is hidden here but is still handed to
        // loadImage on the next line.
        this.thumbnail.setVisibility(thumbnailVisibilityViewGONEViewVISIBLE);
        jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, thumbnailUrl, getDrawableFromResource(this.thumbnail, R.drawable.img_no_img));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweet, summaryTwitter);
    }
  }

}
