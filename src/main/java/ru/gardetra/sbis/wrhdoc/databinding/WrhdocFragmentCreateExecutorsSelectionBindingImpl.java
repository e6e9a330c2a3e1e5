/*
 * Concrete binding for the executors selection layout, whose root is the one view it exposes. The
 * bind cycle only tracks a dirty flag under the object's monitor: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WrhdocFragmentCreateExecutorsSelectionBindingImpl extends WrhdocFragmentCreateExecutorsSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No child view is looked up by id, so mapBindings needs one slot and fills bindings[0] with
    // the root itself.
    sViewsWithIds = null;
  }

  public WrhdocFragmentCreateExecutorsSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private WrhdocFragmentCreateExecutorsSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    // The root doubles as wrhdocCreateExecutorsSelection, so there is no separate root field.
    // Clearing its tag and calling setRootTag ties this root to the binding.
    this.wrhdocCreateExecutorsSelection.setTag(null);
    setRootTag(root);
    // Leaves one pending bind until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and reports true for any variable id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
