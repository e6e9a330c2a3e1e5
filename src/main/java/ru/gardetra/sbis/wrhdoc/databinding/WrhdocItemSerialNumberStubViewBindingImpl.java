/*
 * Concrete binding for the serial-number stub item that copies the model's content into the
 * StubView. Setting the model or invalidating raises a bit in mDirtyFlags and requests a rebind.
 * When executeBindings later runs, it reads and clears those bits under the lock, then calls
 * applyContent whenever any relevant bit was set. No observable fields are watched, so only
 * setModel or invalidateAll lead to a rebind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.ResourceImageStubContent;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureStubVmKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberStubView;

public class WrhdocItemSerialNumberStubViewBindingImpl extends WrhdocItemSerialNumberStubViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public WrhdocItemSerialNumberStubViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for one view slot, which is the root StubView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private WrhdocItemSerialNumberStubViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is registered, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (StubView) bindings[0]
        );
    // Clears the view's tag before setRootTag ties the root to this binding.
    this.wrhdocEmptyView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the content even if no model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask used by executeBindings, so a full invalidation
        // re-reads the model and reapplies the content.
        mDirtyFlags = 2L;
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
    // BR.model is the only variable this binding accepts, and any other id returns false.
    if (BR.model == variableId) {
      setModel((SerialNumberStubView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SerialNumberStubView Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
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
      // Taking a copy and clearing in one step means a change made during binding leaves a fresh
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    SerialNumberStubView model = mModel;
    ResourceImageStubContent modelContent = null;

    // Mask 0x3 covers both the model bit 0x1 and the invalidate bit 0x2. For example, flags 0x2
    // after invalidateAll still pass because 0x2 & 0x3 equals 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the content stays null, and applyContent still receives that null.
      if (model != null) {
        // read model.content
        modelContent = model.getContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      DocNomenclatureStubVmKt.applyContent(this.wrhdocEmptyView, modelContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
