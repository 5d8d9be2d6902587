/*
 * Binds an article row with a summary, a title and an image, reading them from the Row's article.
 * setRow sets dirty bit 0x1, invalidateAll sets 0x2, and each schedules a rebind. executeBindings
 * takes and clears the flags under the lock and, when either bit is set, walks row.article and its
 * eyecatch with null checks. Summary and title text are set first, then the title is passed with
 * the article id to grayOutAlreadyReadArticle. Last, the eyecatch url is passed to loadImage for
 * voicyImageView along with img_no_img.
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

public class RowArticlePicSingleM003BindingImpl extends RowArticlePicSingleM003Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so none is mapped by id and the array size below
        // is 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticlePicSingleM003BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowArticlePicSingleM003BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not the field order: voicyImageView is 1, title 2 and summary
        // 3, with the root ConstraintLayout in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        this.voicyImageView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become the invalidate bit 0x2, so the first pass binds
        // whatever row has been set by then.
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
            // Id 2 is the one that setRow notifies; any other id is rejected with false.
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
            // The flags are read and reset under the lock, so a setRow made while binding leaves a
            // new bit set and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ralsanor.gootopsp.entity.Row row = mRow;
        java.lang.String rowArticleId = null;
        java.lang.String rowArticleEyecatchUrl = null;
        jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
        java.lang.String rowArticleSummary = null;
        jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
        java.lang.String rowArticleTitle = null;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setRow give 0x1 & 0x3 = 0x1, so
        // every value is recomputed and reapplied, and a null row leaves all of them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (row != null) {
                    // read row.article
                    rowArticle = row.article;
                }


                if (rowArticle != null) {
                    // read row.article.summary
                    rowArticleSummary = rowArticle.summary;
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, rowArticleSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleTitle);
            jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.grayOutAlreadyReadArticle(this.title, rowArticleId);
            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.voicyImageView, rowArticleEyecatchUrl, getDrawableFromResource(this.voicyImageView, R.drawable.img_no_img));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): row
        flag 1 (0x2L): null
    flag mapping end*/
}
