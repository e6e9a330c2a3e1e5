/*
 * Binds an SNILSFieldVM to a FrameLayout holding one MaskInputView and keeps the input in step
 * with four StateFlows from the item: editable, validation status, field model and item level.
 * Each flow has a local slot (0 to 3) and a dirty bit (0x1, 0x2, 0x4, 0x8). Replacing the item
 * sets 0x10, and invalidateAll sets 0x20. onFieldChange marks the bit of a changed flow, and
 * executeBindings then re-reads and reapplies only the groups whose mask overlaps the pending
 * bits. It also re-registers each flow it reads.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsSnilsFieldBindingImpl extends EdoaddfieldsSnilsFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsSnilsFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: slot 0 is the root FrameLayout and slot 1 is the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsSnilsFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four StateFlow slots that executeBindings registers with
        // indexes 0 to 3.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[1]
            );
        this.edoaddfieldsSnilsInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x20 and 0x10 are the only ones contained in every group mask (0x31, 0x32,
                // 0x34, 0x38, 0x30), so a full invalidation reruns every group.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x10 is in every group mask, a new item rereads all four flows and registers
            // each slot against the new item's flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is the slot passed to updateStateFlowRegistration for that flow. Unknown
        // slots return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.SNILS>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects only the 0x31 group, so an editable change recomputes and reapplies
     * read-only and nothing else.
     */
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a change reported for BR._all marks the flow dirty. Any other property id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the 0x32 group, which reapplies the validation status.
     */
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x34 group, so a new model value rewrites the input's tag, placeholder,
     * required flag, title and value together.
     */
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.SNILS> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x38 group, which only recomputes the horizontal paddings of the root
     * FrameLayout.
     */
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a flow change arriving during this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelValue = null;
        java.lang.String viewModelModelPlaceholder = null;
        java.lang.String viewModelModelTitle = null;
        boolean viewModelModelRequired = false;
        java.lang.Boolean viewModelEditableGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.SNILS viewModelModelGetValue = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.SNILS> viewModelModel = null;
        boolean viewModelEditableGetValueBoolean1 = false;
        java.util.UUID viewModelModelId = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue1 = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;

        // 0x3f covers all six bits. Each inner block then tests its own mask, so untouched groups
        // keep their null or false defaults and are not applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: an editable value of true gives !true = false, so setReadOnly(false). A
            // null item, null flow or null value unboxes to false, which makes the input
            // read-only.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                    // Registration runs even with a null flow, so slot 0 always follows whatever
                    // the current item returns.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableGetValue = viewModelEditable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.editable.getValue()))
                    viewModelEditableGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue)));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusValue1 = viewModelValidationStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }


                    // With no model value, title, placeholder, value and id stay null and required
                    // stays false, and these defaults are still pushed to the input.
                    if (viewModelModelGetValue != null) {
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelTitle = viewModelModelGetValue.getTitle();
                        // read viewModel.model.getValue().getId()
                        viewModelModelId = viewModelModelGetValue.getId();
                        // read viewModel.model.getValue().getPlaceholder()
                        viewModelModelPlaceholder = viewModelModelGetValue.getPlaceholder();
                        // read viewModel.model.getValue().getValue()
                        viewModelModelValue = viewModelModelGetValue.getValue();
                        // read viewModel.model.getValue().isRequired()
                        viewModelModelRequired = viewModelModelGetValue.isRequired();
                    }
            }
            // Mask 0x30 holds only the item and full-invalidation bits. The listeners are plain
            // properties rather than flows, so they refresh only when the item changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                        // read viewModel.onValueChanged
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                    // A null item level unboxes to 0 and is boxed back into the same Integer, so
                    // setHorizontalPaddings receives 0 rather than null.
                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                    }


                    // read safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The input's tag becomes the model's UUID, replacing the null set in the constructor.
            this.edoaddfieldsSnilsInput.setTag(viewModelModelId);
            this.edoaddfieldsSnilsInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsSnilsInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsSnilsInput.setTitle(viewModelModelTitle);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsSnilsInput, viewModelModelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsSnilsInput, viewModelValidationStatusValue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.edoaddfieldsSnilsInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.edoaddfieldsSnilsInput.setOnValueChanged(viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.edoaddfieldsSnilsInput.setReadOnly(viewModelEditableGetValueBoolean1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
