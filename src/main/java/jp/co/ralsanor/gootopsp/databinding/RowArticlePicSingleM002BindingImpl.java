/*
 * Binds a compact article row that shows only the eyecatch image and the title from the Row's
 * article, with the title also given to grayOutAlreadyReadArticle by article id. setRow and
 * invalidateAll set dirty bits 0x1 and 0x2 and schedule a rebind. executeBindings swaps the flags
 * out under the lock and, if either bit was set, reads row.article, its id, its title and its
 * eyecatch url with null checks and applies them. hasPendingBindings is true while any bit is set.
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

public class RowArticlePicSingleM002BindingImpl extends RowArticlePicSingleM002Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots of the bindings array come from tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowArticlePicSingleM002BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowArticlePicSingleM002BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are ordered by the layout: root 0, title 1, image 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x2, so the first pass binds
        // whatever row is current.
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
        // Id 2 matches the id that setRow notifies, so setVariable(2, row) behaves as setRow(row).
        // Other ids return false.
        if (2 == variableId) {
            setRow((Row) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ralsanor.gootopsp.entity.Row row = mRow;
        java.lang.String rowArticleId = null;
        java.lang.String rowArticleEyecatchUrl = null;
        jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
        jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
        java.lang.String rowArticleTitle = null;

        // Either bit in mask 0x3 triggers the full recompute. With a null row or article, the
        // image gets a null url along with the img_no_img drawable, and the title gets null text
        // and a null id.
        if ((dirtyFlags & 0x3L) != 0) {



                if (row != null) {
                    // read row.article
                    rowArticle = row.article;
                }


                if (rowArticle != null) {
                    // read row.article.id
                    rowArticleId = rowArticle.id;
                    // read row.article.eyecatch
                    rowArticleEyecatch = rowArticle.eyecatch;
                    // read row.article.title
                    rowArticleTitle = rowArticle.title;
                }


                if (rowArticleEyecatch != null) {
                    // read row.article.eyecatch.url
                    rowArticleEyecatchUrl = rowArticleEyecatch.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.imageView, rowArticleEyecatchUrl, getDrawableFromResource(this.imageView, R.drawable.img_no_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleTitle);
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
