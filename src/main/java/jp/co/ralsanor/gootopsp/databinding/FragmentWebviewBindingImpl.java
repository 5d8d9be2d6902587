/*
 * Concrete binding for fragment_webview that finds every view once at construction and afterwards
 * only coordinates three nested bindings, since it binds no expressions of its own. The static
 * tables tell mapBindings where each of the twelve binding slots lives. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are each applied here and then
 * forwarded to includeLoadingContent, includeErrorContent and includeErrorSettingDivination. The
 * dirty-flag word is only read or written inside synchronized blocks.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 12 slots. setIncludes(1, …) records that the three layouts sit
        // inside the view in slot 1 and fill slots 2, 3 and 4, so bindings[2] becomes the
        // view_home_loading binding, which is passed below as includeLoadingContent.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_loading", "view_error_network", "view_error_setting_divination"},
            new int[] {2, 3, 4},
            new int[] {jp.co.ralsanor.gootopsp.R.layout.view_home_loading,
                jp.co.ralsanor.gootopsp.R.layout.view_error_network,
                jp.co.ralsanor.gootopsp.R.layout.view_error_setting_divination});
        // Maps view ids to the slots they fill. The root (slot 0) and containerWebview (slot 1)
        // are absent here, so they are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.appBarLayout, 5);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.weather_menu, 6);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.select_area, 7);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.fetch_location, 8);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.webview, 9);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.location_progressbar, 10);
        sViewsWithIds.put(jp.co.ralsanor.gootopsp.R.id.location_progressbar_background, 11);
    }

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 12 entries indexed by slot; the
        // private constructor then casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three includes, which onFieldChange addresses as
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBinding) bindings[3]
            , (jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBinding) bindings[4]
            , (jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (jp.co.ralsanor.gootopsp.view.uipart.CustomSwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.co.ralsanor.gootopsp.view.uipart.NestedWebView) bindings[9]
            );
        // Clears the tags used to locate these two views during mapping. setRootTag then tags the
        // root with this binding, so a later bind call on the same view can find it.
        this.containerWebview.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, leaving only bit 0x8. No include bits
                // are needed because each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        includeLoadingContent.invalidateAll();
        includeErrorContent.invalidateAll();
        includeErrorSettingDivination.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own-flag test runs first and returns at once if set; after that each include is
        // asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadingContent.hasPendingBindings()) {
            return true;
        }
        if (includeErrorContent.hasPendingBindings()) {
            return true;
        }
        if (includeErrorSettingDivination.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadingContent.setLifecycleOwner(lifecycleOwner);
        includeErrorContent.setLifecycleOwner(lifecycleOwner);
        includeErrorSettingDivination.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 come from the local field count set in the constructor. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeErrorContent((jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBinding) object, fieldId);
            case 1 :
                return onChangeIncludeErrorSettingDivination((jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoadingContent((jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeErrorContent(jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBinding IncludeErrorContent, int fieldId) {
        // Only a change with fieldId 0 sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeErrorSettingDivination(jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBinding IncludeErrorSettingDivination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoadingContent(jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBinding IncludeLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives during
            // execution sets fresh bits for a later pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the fixed order includeLoadingContent,
        // includeErrorContent, includeErrorSettingDivination.
        executeBindingsOn(includeLoadingContent);
        executeBindingsOn(includeErrorContent);
        executeBindingsOn(includeErrorSettingDivination);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeErrorContent
        flag 1 (0x2L): includeErrorSettingDivination
        flag 2 (0x4L): includeLoadingContent
        flag 3 (0x8L): null
    flag mapping end*/
}
