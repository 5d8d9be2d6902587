/*
 * Shows an Area's name in the title view. The layout maps into three slots, and each binding pass
 * with bit 0x1 or 0x2 set in mDirtyFlags copies row.name into the title, or null when no Area is
 * set. setRow and invalidateAll set the bits and request a rebind, and executeBindings reads and
 * clears them under the object lock.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;

public class RowWeatherLstM001BindingImpl extends RowWeatherLstM001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon has an id but no expression, so it gets slot 2; slot 1 is the bound title and slot
    // 0 is the root.
    sViewsWithIds.put(R.id.icon, 2);
  }

 @NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

 private long mDirtyFlags = -1L;

  public RowWeatherLstM001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowWeatherLstM001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the title have their tags cleared. The icon is left alone because nothing
    // is bound to it.
    this.title.setTag(null);
    setRootTag(root);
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
    // Accepts only id 2, the same id that setRow announces. The cast throws ClassCastException for
    // a value that is not an Area.
    if (2 == variableId) {
      setRow((Area) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setRow(@Nullable Area Row) {
    this.mRow = Row;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no observed field can change and this
    // always reports false.
    switch (localFieldId) {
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
    Area row = mRow;
    java.lang.String rowName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.name
          rowName = row.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rowName);
    }
  }

}
