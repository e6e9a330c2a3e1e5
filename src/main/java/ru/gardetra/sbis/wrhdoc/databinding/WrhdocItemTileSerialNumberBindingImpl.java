/*
 * Concrete tile binding that turns the tile's item and the block's selected-serial-number
 * observable into view properties. Setters and field-change callbacks only raise bits in
 * mDirtyFlags: 0x1 for the selection, 0x2 for the state, 0x4 for the item, and 0x8 for a full
 * invalidation. executeBindings then reads and clears those bits under the lock. It uses mask 0xc
 * to recompute item-only values such as the number, error and group index, and mask 0xf to refresh
 * the selection-dependent marker and text color. A change to the selection alone therefore touches
 * only the selection-dependent views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.UUID;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.BindingAttributesKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

public class WrhdocItemTileSerialNumberBindingImpl extends WrhdocItemTileSerialNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public WrhdocItemTileSerialNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for five view slots: the root at 0, the marker at 1, the index at 2, the
    // number at 3 and the triangle at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WrhdocItemTileSerialNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, which gives a single registration slot for the
    // selectedSerialNumber observable.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.wrhdocIndex.setTag(null);
    this.wrhdocRoot.setTag(null);
    this.wrhdocSelected.setTag(null);
    this.wrhdocSerialNumber.setTag(null);
    this.wrhdocTvTriangle.setTag(null);
    // The view tags are cleared before setRootTag so the root identifies this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 matches both the 0xc and 0xf masks, so a full invalidation recomputes every
        // view.
        mDirtyFlags = 0x8L;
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
    // Only BR.viewState and BR.viewModel are accepted, and any other id returns false.
    if (BR.viewState == variableId) {
      setViewState((SerialNumberBlockViewState) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SerialNumberItem.SerialNumber) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable SerialNumberBlockViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      // Bit 0x2 is outside mask 0xc, so a new state alone refreshes only the selection-dependent
      // views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SerialNumberItem.SerialNumber ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is inside both masks, so a new item refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered by updateRegistration in executeBindings.
        return onChangeViewStateSelectedSerialNumber((ObservableField<UUID>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewStateSelectedSerialNumber(
      ObservableField<UUID> ViewStateSelectedSerialNumber,
      int fieldId) {
    // Only a BR._all notification sets bit 0x1. Any other field id returns false and schedules
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any bit raised during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SerialNumberBlockViewState viewState = mViewState;
    Integer viewModelPackageGroupIndex = null;
    ObservableField<UUID> viewStateSelectedSerialNumber = null;
    UUID serialNumberSerialNumberUuid = null;
    SerialNumberItem.SerialNumber viewModel = mViewModel;
    boolean serialNumberErrorIsError = false;
    String serialNumberSerialNumberNumber = null;
    boolean viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetViewsVisible = false;
    boolean viewModelPackageGroupIndexVisible = false;
    boolean viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetTextIsNotEmptyViewsVisible = false;
    UUID viewStateSelectedSerialNumberGet = null;
    SerialNumber serialNumber = null;

    if ((dirtyFlags & 0xfL) != 0) {



      if (viewState != null) {
        // read viewState.selectedSerialNumber
        viewStateSelectedSerialNumber = viewState.getSelectedSerialNumber();
      }
      // Re-registers slot 0 against the current observable, which may be null when viewState is
      // null, so later changes reach onFieldChange.
      updateRegistration(0, viewStateSelectedSerialNumber);


      // The item's serial number is read under the broad mask because the 0xf block below needs
      // it, even when only the selection changed.
      if (viewModel != null) {
        // read viewModel.serialNumber
        serialNumber = viewModel.getSerialNumber();
      }
      if (viewStateSelectedSerialNumber != null) {
        // read viewState.selectedSerialNumber.get()
        viewStateSelectedSerialNumberGet = viewStateSelectedSerialNumber.get();
      }


      if (serialNumber != null) {
        // read viewModel.serialNumber.uuid
        serialNumberSerialNumberUuid = serialNumber.getUuid();
      }
      // Mask 0xc covers only the item bit and the invalidate bit. For example, flags 0x1 from a
      // selection change give 0x1 & 0xc equal to 0, so this part is skipped.
      if ((dirtyFlags & 0xcL) != 0) {

            if (serialNumber != null) {
              // read viewModel.serialNumber.error
              serialNumberErrorIsError = serialNumber.isError();
              // read viewModel.serialNumber.number
              serialNumberSerialNumberNumber = serialNumber.getNumber();
            }
        // The triangle flag stays false when serialNumber is null or its error is false.
        if(serialNumberErrorIsError) {
                viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetViewsVisible = true;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

            // Tile visibility depends only on whether an item is set. A null item leaves the index
            // value null and its visibility false.
            viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetTextIsNotEmptyViewsVisible = (viewModel) != (null);
        // The index is shown only when the item exists and its packageGroupIndex is non-null.
        if((viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetTextIsNotEmptyViewsVisible) == (true)) {
                // read viewModel.packageGroupIndex
                viewModelPackageGroupIndex = viewModel.getPackageGroupIndex();
                // read viewModel.packageGroupIndex != null
                viewModelPackageGroupIndexVisible = (viewModelPackageGroupIndex) != (null);
          }
      }
    }
    // Applies the item-only values. These locals are filled only under the same 0xc mask, so their
    // values always match this pass.
    if ((dirtyFlags & 0xcL) != 0) {

      BindingAttributesKt.setEllipsisIndex(this.wrhdocIndex, viewModelPackageGroupIndex);
      BindingKt.visibleOrGone(this.wrhdocIndex, viewModelPackageGroupIndexVisible);
      BindingAttributesKt.setSerialNumberBackground(this.wrhdocRoot, serialNumber);
      BindingAttributesKt.setSerialNumberEnabled(this.wrhdocRoot, viewModel);
      ExtensionKt.visibleOrInvisible(this.wrhdocRoot, viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetTextIsNotEmptyViewsVisible);
      BindingAttributesKt.setEllipsisSerialNumber(this.wrhdocSerialNumber, serialNumberSerialNumberNumber);
      BindingAttributesKt.setSerialNumberTriangleColor(this.wrhdocTvTriangle, serialNumber);
      ExtensionKt.visible(this.wrhdocTvTriangle, viewModelSerialNumberIsErrorViewModelPackageGroupIndexBooleanGetViewsVisible);
    }
    // Runs on any bit, because the marker and text color depend on both the selected UUID and the
    // item's UUID.
    if ((dirtyFlags & 0xfL) != 0) {

      // Passes null as the last argument.
      BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewStateSelectedSerialNumberGet, serialNumberSerialNumberUuid, null);
      BindingAttributesKt.setSerialNumberConfirmedTextColor(this.wrhdocSerialNumber, serialNumber, viewStateSelectedSerialNumberGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState.selectedSerialNumber
      flag 1 (0x2L): viewState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
