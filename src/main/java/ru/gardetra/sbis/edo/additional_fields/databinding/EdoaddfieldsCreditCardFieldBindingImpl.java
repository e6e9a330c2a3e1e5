/*
 * Concrete binding that drives the credit card MaskInputView and the padding of the root
 * FrameLayout from a CreditCardFieldVM. Four StateFlows (editable, validationStatus, model,
 * itemLevel) each own a dirty bit set when the flow reports a change, while setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings copies and clears the mask, rereads only the groups
 * whose bits intersect it, and calls only the matching setters, so a change in one flow leaves the
 * other properties of the input untouched. Two plain callbacks of the view model are read only
 * when the model is replaced or fully refreshed.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsCreditCardFieldBindingImpl extends EdoaddfieldsCreditCardFieldBinding  {

    /**
     * Null: no included layouts and no views looked up by id when mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public EdoaddfieldsCreditCardFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root FrameLayout at index 0 and the input at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsCreditCardFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, ids 0 to 3, shared by onFieldChange and
        // updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.mask.MaskInputView) bindings[1]
            );
        this.edoaddfieldsCreditCardInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full binding; with no view model the input is shown read-only with empty
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a full refresh; every group mask below (0x31, 0x32, 0x34, 0x38, 0x30)
                // contains it, so all properties are rebound.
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
        // Only viewModel is accepted; an object of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM ViewModel) {
        // Stored before the dirty bit, so the rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model rebinds each property and moves all
            // four flow observers to its flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits: 0 editable to 0x1, 1 validationStatus to 0x2, 2 model to 0x4, 3
        // itemLevel to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only whole-value changes (BR._all) count; returning true lets the base class request a
        // rebind. The other three handlers follow the same rule with their own bit.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
            // The copy is cleared under the lock, so changes made while binding set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        int viewModelItemLevel0 = 0;
        java.lang.Integer viewModelItemLevelValue = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard> viewModelModel = null;
        java.lang.Boolean viewModelEditableValue = null;
        boolean viewModelModelRequired = false;
        java.lang.String viewModelModelValue = null;
        java.lang.String viewModelModelPlaceholder = null;
        java.lang.String viewModelModelTitle = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.CreditCard viewModelModelValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        UUID viewModelModelId = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        Function2<BaseInputView, String, Unit> viewModelOnValueChanged = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = false;

        // 0x3f covers all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Editable group: its flow changed (0x1), the view model changed (0x10) or a full
            // refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                    // Passing null drops the observer from the previous flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                    // A null flow or null value unboxes to false and is then negated, so with no
                    // view model the input is set read-only true.
                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableValue = viewModelEditable.getValue();
                    }


                    // read safeUnbox(viewModel.editable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableValue);


                    // read !safeUnbox(viewModel.editable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditable = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditable;
            }
            // Validation group (0x2, 0x10, 0x20); the status value may stay null and is passed on
            // as is.
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.validationStatus
                viewModelValidationStatus = ((viewModel != null) ? viewModel.getValidationStatus() : null);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);

                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusValue = viewModelValidationStatus.getValue();
                }
            }
            // The callbacks are not observed, so only a new view model or a full refresh rereads
            // them; with a null view model they stay null and are cleared from the input.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onFocusChangeListener
                viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                // read viewModel.onValueChanged
                viewModelOnValueChanged = viewModel.getOnValueChanged();
            }
            // Model group (0x4, 0x10, 0x20): one model value supplies title, id, placeholder, text
            // and required.
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.model
                viewModelModel = ((viewModel != null) ? viewModel.getModel() : null);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);

                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue1 = viewModelModel.getValue();
                }

                // A null model leaves the four strings and id null and required false, and these
                // are still written to the input.
                if (viewModelModelValue1 != null) {
                    // read viewModel.model.getValue().getTitle()
                    viewModelModelTitle = viewModelModelValue1.getTitle();
                    // read viewModel.model.getValue().getId()
                    viewModelModelId = viewModelModelValue1.getId();
                    // read viewModel.model.getValue().getPlaceholder()
                    viewModelModelPlaceholder = viewModelModelValue1.getPlaceholder();
                    // read viewModel.model.getValue().value
                    viewModelModelValue = viewModelModelValue1.getValue();
                    // read viewModel.model.getValue().required
                    viewModelModelRequired = viewModelModelValue1.isRequired();
                }
            }
            // Item level group (0x8, 0x10, 0x20); a null level unboxes to 0, so padding is set for
            // level 0.
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.itemLevel
                viewModelItemLevel = ((viewModel != null) ? viewModel.getItemLevel() : null);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);

                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevelValue = viewModelItemLevel.getValue();
                }


                // read safeUnbox(viewModel.itemLevel.getValue())
                viewModelItemLevel0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The model's UUID becomes the input's tag, replacing the null tag set in the
            // constructor.
            this.edoaddfieldsCreditCardInput.setTag(viewModelModelId);
            this.edoaddfieldsCreditCardInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsCreditCardInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsCreditCardInput.setTitle(viewModelModelTitle);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsCreditCardInput, viewModelModelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rerun only for the validation group, so a status change does not rewrite the input's
            // text.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsCreditCardInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both callbacks are set together because they share the 0x30 group.
            this.edoaddfieldsCreditCardInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.edoaddfieldsCreditCardInput.setOnValueChanged(viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the negated editable flag: editable true gives read-only false.
            this.edoaddfieldsCreditCardInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelEditable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The padding goes on the root FrameLayout, not on the input.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevel0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
