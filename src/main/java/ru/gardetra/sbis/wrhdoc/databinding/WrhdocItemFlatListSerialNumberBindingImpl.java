/*
 * Keeps one serial-number list row in step with two bound variables: a
 * SerialNumberItem.SerialNumber view model and a SerialNumberBlockViewState whose observable
 * selectedSerialNumber field is watched for changes. Setters and the field listener only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and reapplies just the views they affect. The index, background, enabled state,
 * number text and error triangle refresh when the view model changes or on full invalidation. The
 * selection mark and the confirmed text color refresh on any change, because they compare the
 * selected UUID with this row's serial number UUID.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.UUID;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.BindingAttributesKt;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState;

public class WrhdocItemFlatListSerialNumberBindingImpl extends WrhdocItemFlatListSerialNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WrhdocItemFlatListSerialNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected from the layout; with no id map and no includes they are found
        // through their binding tags, and each array slot is cast in the order the superclass
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WrhdocItemFlatListSerialNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0, used for viewState.selectedSerialNumber.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the tags after mapping removes the binding markers the views were found by.
        this.wrhdocIndex.setTag(null);
        this.wrhdocRoot.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocSerialNumber.setTag(null);
        this.wrhdocTvTriangle.setTag(null);
        setRootTag(root);
        // Forces the first pass to cover every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 3; bit 3 falls inside both the 0xc and 0xf masks, so
                // the next pass reapplies every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not applied; a value of
        // the wrong type throws ClassCastException from the cast.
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
            // Bit 1 alone only satisfies the 0xf mask, so a new view state refreshes the selection
            // mark and text color but not the view-model views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SerialNumberItem.SerialNumber ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in the 0xc mask, so a new view model refreshes every view in the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, by updateRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSelectedSerialNumber((ObservableField<UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateSelectedSerialNumber(ObservableField<UUID> ViewStateSelectedSerialNumber, int fieldId) {
        // ObservableField.set reports its change as BR._all; any other property id is ignored and
        // returns false, so no rebind is scheduled.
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumberBlockViewState viewState = mViewState;
        String viewModelNumber = null;
        UUID viewStateSelectedSerialNumberGet = null;
        Integer viewModelPackageGroupIndex = null;
        boolean viewModelIndexVisibleJavaLangIntegerNull = false;
        boolean viewModelNotNull = false;
        SerialNumber viewModel_serialNumber = null;
        ObservableField<UUID> viewStateSelectedSerialNumber = null;
        boolean viewModelNumberBoolean = false;
        UUID serialNumberUuid = null;
        SerialNumberItem.SerialNumber viewModel = mViewModel;
        boolean viewModelSerialNumberIsError = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewState != null) {
                // read viewState.selectedSerialNumber
                viewStateSelectedSerialNumber = viewState.getSelectedSerialNumber();
            }
            // Re-registers on every pass so slot 0 follows whichever field the current view state
            // holds; a null view state leaves nothing registered.
            updateRegistration(0, viewStateSelectedSerialNumber);

            if (viewModel != null) {
                // read viewModel.serialNumber
                viewModel_serialNumber = viewModel.getSerialNumber();
            }
            // Stays null when no view state or no field is set, and that null is what the
            // selection comparison receives.
            if (viewStateSelectedSerialNumber != null) {
                // read viewState.selectedSerialNumber.get()
                viewStateSelectedSerialNumberGet = viewStateSelectedSerialNumber.get();
            }
            if (viewModel_serialNumber != null) {
                // read viewModel.serialNumber.uuid
                serialNumberUuid = viewModel_serialNumber.getUuid();
            }

            // Example: only the selected UUID changed, flags 0x1, so 0x1 & 0xc is 0 and this block
            // is skipped; the serial number and its UUID above are still read for the comparison.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel_serialNumber != null) {
                        // read viewModel.serialNumber.isError()
                        viewModelSerialNumberIsError = viewModel_serialNumber.isError();
                        // read viewModel.serialNumber.number
                        viewModelNumber = viewModel_serialNumber.getNumber();
                    }


                // viewModel.serialNumber.isError() ? true : false
                viewModelNumberBoolean = viewModelSerialNumberIsError ? true : false;
                viewModelNotNull = viewModel != null;
                if (viewModel != null) {
                    // read viewModel.packageGroupIndex
                    viewModelPackageGroupIndex = viewModel.getPackageGroupIndex();
                }
                // The index view is shown only when packageGroupIndex is non-null; a null view
                // model also gives false.
                viewModelIndexVisibleJavaLangIntegerNull = viewModelPackageGroupIndex != null;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAttributesKt.setEllipsisIndex(this.wrhdocIndex, viewModelPackageGroupIndex);
            BindingKt.visibleOrGone(this.wrhdocIndex, viewModelIndexVisibleJavaLangIntegerNull);
            BindingAttributesKt.setSerialNumberBackground(this.wrhdocRoot, viewModel_serialNumber);
            BindingAttributesKt.setSerialNumberEnabled(this.wrhdocRoot, viewModel);
            ExtensionKt.visibleOrInvisible(this.wrhdocRoot, viewModelNotNull);
            TextViewBindingAdapter.setText(this.wrhdocSerialNumber, viewModelNumber);
            BindingAttributesKt.setSerialNumberTriangleColor(this.wrhdocTvTriangle, viewModel_serialNumber);
            ExtensionKt.visible(this.wrhdocTvTriangle, viewModelNumberBoolean);
        }
        // Runs for any dirty bit, comparing the selected UUID with this row's UUID; either may be
        // null.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewStateSelectedSerialNumberGet, serialNumberUuid, null);
            BindingAttributesKt.setSerialNumberConfirmedTextColor(this.wrhdocSerialNumber, viewModel_serialNumber, viewStateSelectedSerialNumberGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.selectedSerialNumber
        flag 1 (0x2L): viewState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
