/*
 * Shows an article row as two texts, the article prefix and its title. setRow or invalidateAll set
 * a bit in a dirty mask under a lock and request a rebind. executeBindings then takes and clears
 * the mask, follows row to its article, and writes both texts when the new-row bit 0x1 or the
 * invalidation bit 0x2 is set.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.entity.Row;

public class RowArticleAlertS001BindingImpl extends RowArticleAlertS001Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id-only slot, so the three-slot array holds just the root and the two
        // bound text views.
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowArticleAlertS001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowArticleAlertS001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set, so the texts are written once even before any row
        // arrives.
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
        // Variable id 2 is the only one accepted; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock lets a setRow during this pass mark the mask again
            // and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String rowArticlePrefix = null;
        jp.co.ralsanor.gootopsp.entity.Row row = mRow;
        java.lang.String rowArticleTitle = null;
        jp.co.ralsanor.gootopsp.entity.Article rowArticle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null row, or a row whose article is null, leaves prefix and title null, so
                // both views are passed null text.
                if (row != null) {
                    // read row.article
                    rowArticle = row.article;
                }


                if (rowArticle != null) {
                    // read row.article.prefix
                    rowArticlePrefix = rowArticle.prefix;
                    // read row.article.title
                    rowArticleTitle = rowArticle.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, rowArticlePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowArticleTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
