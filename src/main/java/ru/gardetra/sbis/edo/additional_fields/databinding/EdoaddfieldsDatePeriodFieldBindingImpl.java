/*
 * Binds a DatePeriodFieldVM to a ConstraintLayout that holds a title, a from input, a to input and
 * a delimiter text. Each of the view model's five StateFlows owns one dirty bit and one observable
 * slot. onFieldChange sets the bit; executeBindings clears all bits under the lock, re-reads only
 * the flagged flows and writes them to the views. Slot order is 0 model, 1 editor, 2
 * validationStatus, 3 valueDesc, 4 itemLevel. One editor, one validation status and one period
 * description drive both inputs together.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;

public class EdoaddfieldsDatePeriodFieldBindingImpl extends EdoaddfieldsDatePeriodFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The delimiter has an id but no bound expression, so mapBindings finds it by id into slot
        // 4 and not by tag; for that reason its tag is not reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edoaddfields_date_range_delim, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-change bits: 0x1 model, 0x2 editor, 0x4 validationStatus, 0x8 valueDesc, 0x10
     * itemLevel, 0x20 view model, 0x40 invalidateAll. The value is -1 until the constructor's
     * invalidateAll sets 0x40, and it is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public EdoaddfieldsDatePeriodFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five views: 0 the root, 1 the title, 2 the from input, 3 the to input
        // and 4 the delimiter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsDatePeriodFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observable slots, not the number of views. The casts place the
        // delimiter, from input, title and to input into the base fields in that order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            );
        // Tags are cleared on the views that are found by tag. invalidateAll then schedules a
        // first full bind.
        this.edoaddfieldsDateRangeFromInput.setTag(null);
        this.edoaddfieldsDateRangeTitle.setTag(null);
        this.edoaddfieldsDateRangeToInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every group mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM ViewModel) {
        // Any new view model, null included, sets 0x20, which re-reads all five groups. With null,
        // both inputs become read-only with no text, the title has no text and the padding level
        // is 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers differ from the single-date binding: model is 0 and editor is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodDesc>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod> ViewModelModel, int fieldId) {
        // Only BR._all marks the bit and returns true so the base binding schedules a rebind. The
        // other handlers apply the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldEditor> ViewModelEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodDesc> ViewModelValueDesc, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits and
        // leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelGetValueTitle = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodDesc viewModelValueDescGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldEditor viewModelEditorGetValue = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodDesc> viewModelValueDesc = null;
        boolean viewModelModelGetValueRequired = false;
        Function0<Unit> viewModelEditorOnClick = null;
        boolean viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldEditor> viewModelEditor = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM viewModel = mViewModel;
        java.lang.CharSequence viewModelValueDescGetValueFromDesc = null;
        java.lang.CharSequence viewModelValueDescGetValueToDesc = null;
        int viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue = 0;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod> viewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.DatePeriod viewModelModelGetValue = null;

        // 0x7f covers all seven bits. With none set, no flow is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Model group, on bit 0x1, 0x20 or 0x40. It feeds the title text, the required marker
            // and the to input's required flag.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // Points slot 0 at the current model flow; a null flow is passed when there is
                    // no view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelGetValue = viewModelModel.getValue();
                    }


                    // With no model value, the title stays null and required stays false.
                    if (viewModelModelGetValue != null) {
                        // read viewModel.model.getValue().isRequired()
                        viewModelModelGetValueRequired = viewModelModelGetValue.isRequired();
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelGetValueTitle = viewModelModelGetValue.getTitle();
                    }
            }
            // Editor group, on bit 0x2, 0x20 or 0x40, using slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditor);


                    // Example: an editor value with onClick f makes both inputs editable with
                    // listener f. A null editor value, or no view model, makes both read-only with
                    // a null listener.
                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorGetValue = viewModelEditor.getValue();
                    }


                    // read viewModel.editor.getValue() == null
                    viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull = (viewModelEditorGetValue) == (null);


                // read editorOnClickIsNull ? null : editor.getValue() != null ? editor.getValue().getOnClick() : null
                viewModelEditorOnClick = ((viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull) ? (null) : ((viewModelEditorGetValue != null) ? viewModelEditorGetValue.getOnClick() : null));
            }
            // Validation group, on bit 0x4, 0x20 or 0x40, using slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }
            }
            // Period-description group, on bit 0x8, 0x20 or 0x40, using slot 3.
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


                    // A null description leaves both halves null. Otherwise each half is read on
                    // its own, so one input can receive text while the other receives null.
                    if (viewModelValueDescGetValue != null) {
                        // read viewModel.valueDesc.getValue().getFromDesc()
                        viewModelValueDescGetValueFromDesc = viewModelValueDescGetValue.getFromDesc();
                        // read viewModel.valueDesc.getValue().getToDesc()
                        viewModelValueDescGetValueToDesc = viewModelValueDescGetValue.getToDesc();
                    }
            }
            // Item-level group, on bit 0x10, 0x20 or 0x40, using slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                    // A missing flow or a null value is treated as level 0 before unboxing.
                    // Example: null gives 0, and 3 gives 3.
                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                    }


                    // read viewModel.itemLevel.getValue() == null ? 0 : viewModel.itemLevel.getValue()
                    viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelItemLevelGetValue) == (null)) ? (java.lang.Integer) (0) : (viewModelItemLevelGetValue));
            }
        }
        // One validation status is written to both inputs, so they always show the same state.
        if ((dirtyFlags & 0x64L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsDateRangeFromInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsDateRangeToInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both inputs share the read-only flag and receive the same click callback from the
            // single editor value.
            this.edoaddfieldsDateRangeFromInput.setReadOnly(viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsDateRangeFromInput, viewModelEditorOnClick, true);
            this.edoaddfieldsDateRangeToInput.setReadOnly(viewModelEditorOnClickIsNullViewModelEditorOnClickGetValueNull);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsDateRangeToInput, viewModelEditorOnClick, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The from input gets fromDesc and the to input gets toDesc, both from the same
            // description snapshot.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsDateRangeFromInput, viewModelValueDescGetValueFromDesc);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsDateRangeToInput, viewModelValueDescGetValueToDesc);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The title view receives both the title and the required flag from the model. Of the
            // two inputs, only the to input is given setRequiredField here.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsDateRangeTitle, viewModelModelGetValueTitle, viewModelModelGetValueRequired);
            this.edoaddfieldsDateRangeToInput.setRequiredField(viewModelModelGetValueRequired);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Padding of the root follows the item level, with 0 when the level is unknown.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValueIntegerGetViewModelItemLevelValue);
        }
    }

}
