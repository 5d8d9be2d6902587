/*
 * Binds an Article's title into the row's TextView. setArticle, also reached through setVariable
 * with id 5, stores the article, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings then copies article.title into title whenever either bit is pending. No
 * fields are observed, so edits made inside an article that is already set do not reach the view
 * until setArticle or invalidateAll runs again.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArticleNavDoubleS001BindingImpl extends ItemArticleNavDoubleS001Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id (slot 2). The root row (slot 0) and the title (slot 1)
        // are located by their binding tags, which is why only those two tags are cleared below.
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.divider, 2);
    }

    public ItemArticleNavDoubleS001BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleNavDoubleS001BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.row.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment wipes any pending 0x1 bit, but 0x2 on its own still passes the
                // 0x3 mask, so the title is still refreshed.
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
        // Any other variable id leaves the article untouched and returns false.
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
            // article
            jp.co.ralsanor.gootopsp.entity.Article article = mArticle;
            // article.title
            java.lang.String articleTitle = null;

            // With a null article, articleTitle stays null and the TextView is still written,
            // which clears the title. For example, after invalidateAll the flags are 0x2, and 0x2
            // & 0x3 = 0x2, so the text is written even before any article has been set.
            if ((dirtyFlags & 0x3L) != 0 && article != null) {
                articleTitle = article.title;
            }
        if ((dirtyFlags & 0x3L) != 0) {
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
