/*
 * Shows an article row as a thumbnail and a title. setRow or invalidateAll mark a dirty mask under
 * a lock and request a rebind. executeBindings then takes and clears the mask, walks from row to
 * article to eyecatch image, loads the image URL into the thumbnail and sets the title text. The
 * linear layout and the plain view are exposed for direct access but get no data.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Row;

public class RowArticleBnrSingleM001BindingImpl extends RowArticleBnrSingleM001Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bindings, so they take slots 3 and 4. The root sits in
        // slot 0, and the bound thumbnail and title sit in slots 1 and 2.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleBnrSingleM001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 to 4 that the constructor below reads.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowArticleBnrSingleM001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass fills the thumbnail and title even when no
        // row has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 reaches setRow; any other id returns false.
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
        synchronized (this) {
            // The OR keeps a pending invalidation bit while adding the new-row bit.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and zeroing the mask under one lock means a row set during this pass schedules a
        // further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowArticleEyecatchUrl = null;
        jp.co.ralsanor.gootopsp.entity.Row row = mRow;
        java.lang.String rowArticleEyecatchUrlRowMArticleTitle = null;
        jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
        jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (row != null) {
                    // read row.article
                    rowArticle = row.article;
                }


                if (rowArticle != null) {
                    // read row.article.eyecatch
                    rowArticleEyecatch = rowArticle.eyecatch;
                    // read row.article.title
                    rowArticleEyecatchUrlRowMArticleTitle = rowArticle.title;
                }


                // The title can be set while the URL stays null, for example for an article with a
                // title but no eyecatch. loadImage then gets a null URL together with the
                // img_no_img placeholder.
                if (rowArticleEyecatch != null) {
                    // read row.article.eyecatch.url
                    rowArticleEyecatchUrl = rowArticleEyecatch.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.thumbnail, rowArticleEyecatchUrl, getDrawableFromResource(this.thumbnail, R.drawable.img_no_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleEyecatchUrlRowMArticleTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
