/*
 * Binds the fragment_settings layout to typed view fields and evaluates no data expressions. When
 * the binding is built, mapBindings walks the inflated tree and fills a 16-slot array. Each view
 * listed in sViewsWithIds lands at its mapped index, and the root ScrollView lands at index 0. The
 * private constructor then casts those slots into the parent's public fields. The dirty-flag
 * methods keep the usual invalidate, check and execute cycle working. executeBindings has nothing
 * to write, so a rebind only clears the flag.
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
 * Declares no variables; it only finds the views of fragment_settings by their ids.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  /**
   * Null because this layout pulls in no other layouts through include tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 15 hold these views, and
    // slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGooID, 1);
    sViewsWithIds.put(R.id.btnLogin, 2);
    sViewsWithIds.put(R.id.btnRegister, 3);
    sViewsWithIds.put(R.id.rlWeather, 4);
    sViewsWithIds.put(R.id.tvWeather, 5);
    sViewsWithIds.put(R.id.rlConstellation, 6);
    sViewsWithIds.put(R.id.tvConstellation, 7);
    sViewsWithIds.put(R.id.btnChangeLaunchApp, 8);
    sViewsWithIds.put(R.id.btnClear, 9);
    sViewsWithIds.put(R.id.rlConditions, 10);
    sViewsWithIds.put(R.id.rlPolicyApp, 11);
    sViewsWithIds.put(R.id.rlPolicy, 12);
    sViewsWithIds.put(R.id.rlPersonalInformation, 13);
    sViewsWithIds.put(R.id.tvVersion, 14);
    sViewsWithIds.put(R.id.viewBottom, 15);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 16 must equal the highest slot index plus one. A new id'd view needs both a map entry
    // above and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. The casts follow the
    // parent constructor's parameter order, not slot order. For example, bindings[8]
    // (btnChangeLaunchApp) is passed first as a LinearLayout, and bindings[1] (tvGooID) is passed
    // twelfth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag the layout put on the root view, so setRootTag can store this binding there
    // instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass is scheduled as soon as the binding exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, the full-rebind bit. The field starts as all ones, but this
        // overwrites it with 0x1.
        mDirtyFlags = 0x1L;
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

  /**
   * There are no variables to store, so no id changes any state. The method reports true whatever
   * id is passed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
      // Clearing the flags under the lock means an invalidateAll that arrives after this point
      // sets them again and schedules another pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
