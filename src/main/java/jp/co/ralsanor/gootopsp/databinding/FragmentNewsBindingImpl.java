/*
 * Finds the views of the news fragment layout and links its included network-error binding. The
 * static tables give the included layout slot 1 and the refresh layout and list slots 2 and 3.
 * mapBindings then builds a four-slot array, with the root at 0 and the included binding already
 * made. Flag 0x1 marks a change reported by the included binding and 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included binding.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;

/**
 * Declares no variables. The network error view is an included binding, refreshed with this one.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the bindings array. setIncludes(0, ...) says the include sits inside the
    // root view at slot 0, and its binding goes to slot 1 with layout view_list_error_network.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"view_list_error_network"},
        new int[] {1},
        new int[] {R.layout.view_list_error_network});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.rvTopics, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root 0, included binding 1, swipeRefresh 2, rvTopics 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 1 because the included binding is watched as local field 0. That field
    // is what onFieldChange receives.
    super(bindingComponent, root, 1
        , (jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation flag 0x2. The included binding is then invalidated on its
        // own, so both end up pending.
        mDirtyFlags = 0x2L;
    }
    includeErrorNetwork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too. Example: flags 0 but the
    // include still dirty gives true.
    if (includeErrorNetwork.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle.
    includeErrorNetwork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is watched. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeErrorNetwork((jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeErrorNetwork(jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBinding IncludeErrorNetwork, int fieldId) {
    // Only fieldId 0 sets flag 0x1 and reports a change. Other field ids of the included binding
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared. This
    // binding has no variables of its own to apply.
    executeBindingsOn(includeErrorNetwork);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeErrorNetwork
      flag 1 (0x2L): null
  flag mapping end*/
}
