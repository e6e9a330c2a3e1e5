/*
 * Concrete binding for the serial-number content layout. It only maps the root RecyclerView and
 * keeps a single invalidate bit, because the layout has no variables or observables to apply.
 * executeBindings therefore clears its flags and changes no view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class WrhdocLayoutSerialNumberContentBindingImpl extends WrhdocLayoutSerialNumberContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public WrhdocLayoutSerialNumberContentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view slot is mapped, and the RecyclerView at index 0 is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private WrhdocLayoutSerialNumberContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields means no observable registration and no field callbacks.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.wrhdocRecyclerView.setTag(null);
    setRootTag(root);
    // Invalidates right away so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the single 0x1 bit exists, and it is raised by full invalidation.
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
      // Returns true for every id and stores nothing, as there is no variable field to hold a
      // value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass. This clearing is what makes hasPendingBindings
      // return false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
