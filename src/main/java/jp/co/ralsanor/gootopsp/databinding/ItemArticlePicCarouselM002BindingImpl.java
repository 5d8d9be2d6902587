/*
 * Binds an Article to a layout made of a ConstraintLayout root and one TopCropImageView, loading
 * the article's eyecatch URL into that image view. setArticle stores the article, sets dirty bit
 * 0x1, notifies property 5 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object lock. If either bit is set, it reads
 * article.eyecatch.url without failing on null and passes it to ImageViewBindingAdapter.loadImage,
 * with img_no_img as the fallback drawable.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Article;
import jp.co.ralsanor.gootopsp.entity.Image;
import jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter;
import jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView;

public class ItemArticlePicCarouselM002BindingImpl extends ItemArticlePicCarouselM002Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemArticlePicCarouselM002BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the image view. Both tables are null, so there are no included layouts and no views
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemArticlePicCarouselM002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopCropImageView) bindings[1]
            );
        // The binding tag that mapBindings used to find this view is cleared once the view has
        // been captured.
        this.eyecatch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass even if no article is ever set: flag 0x2 passes the 0x3 mask, the
        // URL stays null and loadImage receives the fallback drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
                // because 0x2 alone satisfies the 0x3 mask and every view is rebound.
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
        // Id 5 is the article variable, the same id that setArticle passes to
        // notifyPropertyChanged. Any other id returns false.
        if (5 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // For example, with flags at 0 after a pass, setting an article makes them 0x1, and
            // 0x1 & 0x3 is nonzero, so the next executeBindings reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are read and reset in one locked step. A setArticle that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article article = mArticle;
        Image articleEyecatch = null;
        String articleEyecatchUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read article.eyecatch
                    articleEyecatch = ((article != null) ? article.eyecatch : null);


                    // If the article or its eyecatch is null, the URL stays null and loadImage is
                    // still called with the fallback drawable.
                    if (articleEyecatch != null) {
                        // read article.eyecatch.url
                        articleEyecatchUrl = articleEyecatch.url;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.loadImage(this.eyecatch, articleEyecatchUrl, getDrawableFromResource(this.eyecatch, R.drawable.img_no_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
