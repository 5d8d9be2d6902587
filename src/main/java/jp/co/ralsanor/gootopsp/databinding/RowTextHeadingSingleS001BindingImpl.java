/*
 * Fills the heading row by mapping the inflated layout into three slots, keeping the root and the
 * text view, and copying row.text.content into the text view on each binding pass. setRow and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock and writes the text when bit 0x1 or 0x2 is set. A null row or
 * null text gives null content, which is still passed to setText.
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
import jp.co.ralsanor.gootopsp.entity.Text;

public class RowTextHeadingSingleS001BindingImpl extends RowTextHeadingSingleS001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The line view has an id but no expression, so it goes into slot 2 of the array that
    // mapBindings fills. The constructor reads slots 0 and 1 as the root and the text view.
    sViewsWithIds.put(R.id.line, 2);
  }

 @NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
 @NonNull
 private final android.widget.TextView mboundView1;

 private long mDirtyFlags = -1L;

  public RowTextHeadingSingleS001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowTextHeadingSingleS001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // 2 is the same id that setRow announces. Any other id returns false and leaves the binding
    // untouched.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setRow that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Row row = mRow;
    java.lang.String rowTextContent = null;
    Text rowText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (row != null) {
          // read row.text
          rowText = row.text;
        }


        // If setRow was called before the first pass, the flags are 0x2 | 0x1 = 0x3, and the
        // single 0x3 mask covers both cases.
        if (rowText != null) {
          // read row.text.content
          rowTextContent = rowText.content;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowTextContent);
    }
  }

}
