/*
 * Fills an article row from a Row: image, provider name, formatted publish time and title, with
 * the title also passed to grayOutAlreadyReadArticle along with the article id. setRow stores the
 * row, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, walks row.article and its provider
 * and eyecatch with a null check at each step, and pushes the results to the views.
 * hasPendingBindings is true while any flag bit remains set.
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

public class RowArticlePicSingleM001BindingImpl extends RowArticlePicSingleM001Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title area is looked up by id into slot 5, and the other five views fill slots 0 to
        // 4 through their binding tags, which is why the array size below is 6.
        sViewsWithIds.put(R.id.title_area, 5);
    }

    public RowArticlePicSingleM001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowArticlePicSingleM001BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: title is slot 2, published 3 and
        // provider 4, so these indices must stay in step with the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.provider.setTag(null);
        this.published.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field starts at all ones, but this sets it to just the invalidate bit 0x2, so the
        // first pass runs with whatever row has been set before it.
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
        // Id 2 is the same id that setRow notifies, so setVariable(2, row) is equivalent to
        // setRow(row). Any other id returns false and changes nothing.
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
            // Reading and clearing under the lock means a setRow that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ralsanor.gootopsp.entity.Row row = mRow;
        java.lang.String rowArticleProviderName = null;
        long rowArticleTimestamp = 0L;
        jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;
        java.lang.String rowArticleId = null;
        jp.co.ralsanor.gootopsp.entity.Image rowArticleEyecatch = null;
        java.lang.String rowArticleTitle = null;
        java.lang.String rowArticleEyecatchUrl = null;
        java.lang.String rowArticleTimestampToPublishedAt = null;
        jp.co.ralsanor.gootopsp.entity.Provider rowArticleProvider = null;

        // Mask 0x3 covers both the row bit and the invalidate bit, so either setRow (flags 0x1) or
        // invalidateAll (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (row != null) {
                    // read row.article
                    rowArticle = row.article;
                }


                if (rowArticle != null) {
                    // read row.article.provider
                    rowArticleProvider = rowArticle.provider;
                    // read row.article.id
                    rowArticleId = rowArticle.id;
                    // read row.article.eyecatch
                    rowArticleEyecatch = rowArticle.eyecatch;
                    // read row.article.title
                    rowArticleTitle = rowArticle.title;
                    // read row.article.timestamp
                    rowArticleTimestamp = rowArticle.timestamp;
                }


                if (rowArticleProvider != null) {
                    // read row.article.provider.name
                    rowArticleProviderName = rowArticleProvider.name;
                }
                if (rowArticleEyecatch != null) {
                    // read row.article.eyecatch.url
                    rowArticleEyecatchUrl = rowArticleEyecatch.url;
                }


                // read row.article.timestamp.toPublishedAt
                rowArticleTimestampToPublishedAt = jp.co.ralsanor.gootopsp.util.ConvertUtil.timestampToPublishedAt(rowArticleTimestamp);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.imageView, rowArticleEyecatchUrl, getDrawableFromResource(this.imageView, R.drawable.img_no_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provider, rowArticleProviderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.published, rowArticleTimestampToPublishedAt);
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
