/*
 * Fills a carousel card from an Article. The title and provider name go into TextViews, and the
 * eyecatch URL is passed to the app's loadGridImage adapter together with the img_no_img drawable.
 * setArticle sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings walks the article
 * chain only when either bit is set, with a null guard at each step. No fields are observed, so
 * changes inside an article that is already set appear only after setArticle or invalidateAll runs
 * again.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.ralsanor.gootopsp.R;

public class ItemArticlePicCarouselM001BindingImpl extends ItemArticlePicCarouselM001Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: all four views, the root included, are found through their binding
        // tags, so none needs an id mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticlePicCarouselM001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticlePicCarouselM001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ralsanor.gootopsp.view.uipart.TopCropImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.eyecatch.setTag(null);
        // The root ConstraintLayout has no public field; it is kept here, and in the shown code it
        // is used only to clear its tag after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next pass to write all three views, whether or not an
                // article has ever been set.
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
        if (5 == variableId) {
            setArticle((jp.co.ralsanor.gootopsp.entity.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable jp.co.ralsanor.gootopsp.entity.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ralsanor.gootopsp.entity.Article article = mArticle;
        java.lang.String articleProviderName = null;
        java.lang.String articleEyecatchUrl = null;
        java.lang.String articleTitle = null;
        jp.co.ralsanor.gootopsp.entity.Provider articleProvider = null;
        jp.co.ralsanor.gootopsp.entity.Image articleEyecatch = null;

        // Each read is null-guarded, so a missing article, provider or eyecatch leaves the
        // matching value null. For example, an article whose provider is null still has its title
        // shown, while the provider view receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.provider
                    articleProvider = article.provider;
                    // read article.title
                    articleTitle = article.title;
                    // read article.eyecatch
                    articleEyecatch = article.eyecatch;
                }


                if (articleProvider != null) {
                    // read article.provider.name
                    articleProviderName = articleProvider.name;
                }

                if (articleEyecatch != null) {
                    // read article.eyecatch.url
                    articleEyecatchUrl = articleEyecatch.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together under the same mask, so one setArticle call
            // refreshes the image, provider and title at once; the drawable is resolved again on
            // every pass.
            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadGridImage(this.eyecatch, articleEyecatchUrl, getDrawableFromResource(eyecatch, R.drawable.img_no_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, articleProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
