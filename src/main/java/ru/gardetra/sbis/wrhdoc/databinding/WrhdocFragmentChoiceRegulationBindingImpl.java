/*
 * Concrete binding for the choice regulation layout. It finds the root FrameLayout and two
 * id-tagged children in one pass and gives them to the parent constructor. With no variables to
 * bind, the cycle is just a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's monitor.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocFragmentChoiceRegulationBindingImpl extends WrhdocFragmentChoiceRegulationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so three slots are requested. The recycler view takes bindings[1] and
    // the progress bar takes bindings[2].
    sViewsWithIds.put(R.id.wrhdoc_recycler_view, 1);
    sViewsWithIds.put(R.id.wrhdoc_progress, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public WrhdocFragmentChoiceRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WrhdocFragmentChoiceRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call takes the progress bar first, but it sits in slot 2 and the recycler view in
    // slot 1. The indices here must follow the put calls above, not the parameter order.
    super(bindingComponent, root, 0
        , (DelayProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's inflation tag, then setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending bind, so hasPendingBindings is true until executeBindings clears the
    // flag.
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
