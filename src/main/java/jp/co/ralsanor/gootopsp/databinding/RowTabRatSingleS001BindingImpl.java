/*
 * Shows the title of a row's tab in a single TextView and updates it whenever a new Row is set.
 * setRow, directly or through setVariable, stores the row and raises bit 0x1, while invalidateAll
 * raises bit 0x2. The next executeBindings then reads row.tab.title and passes it to the title
 * view. The dirty flags are the only state shared between those callers and the binding pass, and
 * after construction they are only read or changed under the instance lock.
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

/**
 * Binds row.tab.title into title.
 */
public class RowTabRatSingleS001BindingImpl extends RowTabRatSingleS001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowTabRatSingleS001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has two slots: 0 for the ConstraintLayout root and 1 for the title. No id table or
    // included layout is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowTabRatSingleS001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.title.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass sets the title even if no row is ever
    // set. With no row, null is passed to setText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value or a pending 0x1 becomes just 0x2.
        // That bit alone passes the 0x3 test in executeBindings, so nothing is lost.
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
    // Id 2 is the row variable, and any other id returns false without changing anything. A
    // non-null value that is not a Row throws ClassCastException at the cast.
    if (2 == variableId) {
      setRow((Row) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRow(@Nullable Row Row) {
    // mRow is written outside the lock and only the flag change is guarded. The pass reads mRow
    // after it has taken its copy of the flags.
    this.mRow = Row;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id 2 that setVariable matches, then schedules the pass that
    // ends in executeBindings.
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
      // Copying and zeroing the flags in one locked step means a setRow that arrives during this
      // pass sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.ralsanor.gootopsp.entity.Tab rowTab = null;
    java.lang.String rowTabTitle = null;
    jp.co.ralsanor.gootopsp.entity.Row row = mRow;

    // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the title is read
    // and set. After setRow alone they are 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null row or a null tab leaves rowTabTitle null rather than skipping the view, so the
        // title is still written on every dirty pass.
        if (row != null) {
          // read row.tab
          rowTab = row.tab;
        }


        if (rowTab != null) {
          // read row.tab.title
          rowTabTitle = rowTab.title;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowTabTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): row
      flag 1 (0x2L): null
  flag mapping end*/
}
