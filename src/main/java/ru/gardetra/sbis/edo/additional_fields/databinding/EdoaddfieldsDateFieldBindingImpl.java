/*
 * Binds a DateFieldVM to a layout made of a FrameLayout root that holds one TextInputView for a
 * date. Setting the view model, or an emission from any of its five StateFlows (editor,
 * validationStatus, model, valueDesc, itemLevel), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-registers and reads
 * only the flows whose bits are set, and pushes the results to the input and the root. Bit 0x20
 * marks a new view model and 0x40 a full invalidation; both are part of every group's mask, so
 * either one refreshes all five groups.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsDateFieldBindingImpl extends EdoaddfieldsDateFieldBinding  {

    /**
     * Neither table is needed: there are no included layouts and no views found only by id, so
     * mapBindings gets null for both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Pending-change bits: 0x1 editor, 0x2 validationStatus, 0x4 model, 0x8 valueDesc, 0x10
     * itemLevel, 0x20 view model, 0x40 invalidateAll. Starts at -1 (all bits), but the
     * constructor's invalidateAll replaces it with 0x40. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public EdoaddfieldsDateFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views: slot 0 is the FrameLayout and slot 1 is the date
        // TextInputView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsDateFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one per view-model flow, and matches the ids 0 to 4
        // used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // Tags are cleared once the views are captured. invalidateAll then schedules a first full
        // bind, so the views get state before any flow emits.
        this.edoaddfieldsDateInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already matches every mask in
                // executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the initial
            // 0x40, and again after any later bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x20 makes the
        // next pass re-read and re-register all five flows. With a null view model every flow
        // counts as absent, so the input becomes read-only with no title or value and the padding
        // level is 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered flow emits. localFieldId is the slot that
        // updateStateFlowRegistration used (0 editor, 1 validationStatus, 2 model, 3 valueDesc, 4
        // itemLevel); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldEditor>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldEditor> ViewModelEditor, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and returning true lets the base
        // binding schedule a rebind; other field ids return false and leave the flags alone. The
        // four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValueDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // while the views are being written sets fresh bits and causes another pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. Each one is assigned only inside the group whose
        // mask matches, and each group's values are applied only under that same mask, so an
        // untouched default is never written to a view.
        boolean viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull = false;
        java.lang.String viewModelModelGetValueTitle = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldEditor> viewModelEditor = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldEditor viewModelEditorGetValue = null;
        java.lang.String viewModelValueDescGetValue = null;
        Function0 viewModelEditorOnClick = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        boolean viewModelModelGetValueRequired = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        int viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue = 0;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValueDesc = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.Date viewModelModelGetValue = null;

        // 0x7f covers all seven bits; when none is set, no flow is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Editor group, which runs on bit 0x1, 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    // Points slot 0 at the current editor flow so that its later emissions reach
                    // onFieldChange; when there is no view model, a null flow is passed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditor);


                    // Example: a non-null editor value with onClick f gives read-only false and
                    // listener f. A null editor value, or no view model at all, gives read-only
                    // true and listener null.
                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorGetValue = viewModelEditor.getValue();
                    }


                    // read viewModel.editor.getValue() == null
                    viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull = (viewModelEditorGetValue) == (null);


                // read editorOnClickIsNull ? null : editor.getValue() != null ? editor.getValue().getOnClick() : null
                viewModelEditorOnClick = ((viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull) ? (null) : ((viewModelEditorGetValue != null) ? viewModelEditorGetValue.getOnClick() : null));
            }
            // Validation group, on bit 0x2, 0x20 or 0x40; it uses slot 1 and yields null when the
            // flow or the view model is missing.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }
            }
            // Model group, on bit 0x4, 0x20 or 0x40, using slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }


                    // With no model value, the title stays null and required stays false.
                    if (viewModelModelGetValue != null) {
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelGetValueTitle = viewModelModelGetValue.getTitle();
                        // read viewModel.model.getValue().isRequired()
                        viewModelModelGetValueRequired = viewModelModelGetValue.isRequired();
                    }
            }
            // valueDesc group, on bit 0x8, 0x20 or 0x40, using slot 3; the shown text comes from
            // this flow, apart from the model's title.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueDesc
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.valueDesc.getValue()
                        viewModelValueDescGetValue = viewModelValueDesc.getValue();
                    }
            }
            // Item-level group, on bit 0x10, 0x20 or 0x40, using slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                    // A missing flow or a null value becomes level 0 before unboxing. Example: a
                    // value of null gives 0, and a value of 2 gives 2.
                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                    }


                    // read viewModel.itemLevel.getValue() == null ? 0 : viewModel.itemLevel.getValue()
                    viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelItemLevelGetValue) == (null)) ? (java.lang.Integer) (0) : (viewModelItemLevelGetValue));
            }
        }
        // Apply phase. Each mask here equals the mask of its read group above, so only groups that
        // were re-read touch the views.
        if ((dirtyFlags & 0x62L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsDateInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The input is read-only exactly when the editor value is null, and its click callback
            // is taken from that same editor value.
            this.edoaddfieldsDateInput.setReadOnly(viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsDateInput, viewModelEditorOnClick, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both the required flag and the title come from the same model value.
            this.edoaddfieldsDateInput.setRequiredField(viewModelModelGetValueRequired);
            this.edoaddfieldsDateInput.setTitle(viewModelModelGetValueTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the valueDesc string into the input, separately from the model's title.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsDateInput, viewModelValueDescGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Padding of the root follows the item level, with 0 when the level is unknown.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue);
        }
    }

}
