/*
 * Connects a full-name editor to a FullNameFieldVM. The editor has three text inputs (last, first
 * and middle name) and a title, and the model's value, editable flag, validation status and
 * nesting level are each a StateFlow. Each flow is registered in its own local field slot, 0 to 3,
 * so an emission arrives through onFieldChange, sets that slot's dirty bit and schedules a rebind.
 * Setting the view model sets bit 0x10, and invalidateAll sets bit 0x20. executeBindings takes and
 * clears the bits, reads again only the flows whose mask is hit, and pushes names, listeners,
 * read-only state, validation status and padding into the views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;

public class EdoaddfieldsFullNameFieldBindingImpl extends EdoaddfieldsFullNameFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two delimiters are located by id into slots 5 and 6; the other five slots come from
        // mapBindings' own lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edoaddfields_full_name_delim_first, 5);
        sViewsWithIds.put(R.id.edoaddfields_name_delim_second, 6);
    }

    public EdoaddfieldsFullNameFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 the container, 1 the title, 2 the last-name input, 3 the
        // first-name input, 4 the middle-name input, and 5 and 6 the delimiters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFullNameFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the model, editable, validationStatus and itemLevel flows,
        // registered in slots 0 to 3 in that order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Only the five views in slots 0 to 4 have their tags cleared; the delimiters are left as
        // found.
        this.edoaddfieldsFullNameFirstInput.setTag(null);
        this.edoaddfieldsFullNameLastInput.setTag(null);
        this.edoaddfieldsFullNameMiddleInput.setTag(null);
        this.edoaddfieldsFullNameTitle.setTag(null);
        this.edoaddfieldsName.setTag(null);
        setRootTag(root);
        // The binding starts with only bit 0x20 set; every mask in executeBindings includes 0x20,
        // so the first pass reads all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them. Any bit set earlier is
                // covered anyway, because 0x20 already selects every block.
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
            // A value of any other type throws ClassCastException at this cast instead of being
            // ignored.
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model registers all four flows again. It also
            // rebinds the listeners, which are refreshed only under 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateStateFlowRegistration calls in executeBindings: 0 model, 1
        // editable, 2 validationStatus, 3 itemLevel. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName>) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName> ViewModelModel, int fieldId) {
        // Returns true, requesting a rebind, only for BR._all. Bit 0x1 then selects the 0x31
        // blocks, which read the names, title and required flag again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reads the editable flow again and refreshes the read-only state of
                    // the three inputs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes the validation status shown on all three inputs.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reads itemLevel again and reapplies the container's horizontal
                    // padding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshot and cleared under the lock, so a flow that emits while the views
        // are updating sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelValueFirst = null;
        android.view.View.OnFocusChangeListener viewModelOnFirstNameFocusChangeListener = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName viewModelModelValue = null;
        java.lang.Boolean viewModelEditableValue = null;
        android.view.View.OnFocusChangeListener viewModelOnMiddleNameFocusChangeListener = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue viewModelModelValue_Value = null;
        java.lang.String viewModelText = null;
        int viewModelItemLevelValue = 0;
        boolean viewModelEditable = false;
        java.lang.String viewModelModelValueLast = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnLastNameChanged = null;
        java.lang.String viewModelModelValueMiddle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        boolean viewModelModelRequired = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName> viewModelModel = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable1 = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM viewModel = mViewModel;
        android.view.View.OnFocusChangeListener viewModelOnLastNameFocusChangeListener = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnFirstNameChanged = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnMiddleNameChanged = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;

        // 0x31 is the model flow (0x1), a new view model (0x10) or invalidateAll (0x20). Example:
        // an emission on the model flow gives dirtyFlags 0x1, so only this block and its matching
        // view update run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                // Moves observation in slot 0 to the current model flow; when the view model is
                // null, null is registered.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue = viewModelModel.getValue();
                }


                // With a null model value, the title and all three names stay null and required
                // stays false, and those values are passed on to the views.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().getValue()
                    viewModelModelValue_Value = viewModelModelValue.getValue();
                    // read viewModel.model.getValue().isRequired
                    viewModelModelRequired = viewModelModelValue.isRequired();
                    // read viewModel.model.getValue().getTitle()
                    viewModelText = viewModelModelValue.getTitle();
                }


                // With a null FullNameValue, all three name parts stay null while the title and
                // required flag still apply.
                if (viewModelModelValue_Value != null) {
                    // read viewModel.model.getValue().getValue().getMiddle()
                    viewModelModelValueMiddle = viewModelModelValue_Value.getMiddle();
                    // read viewModel.model.getValue().getValue().getLast()
                    viewModelModelValueLast = viewModelModelValue_Value.getLast();
                    // read viewModel.model.getValue().getValue().getFirst()
                    viewModelModelValueFirst = viewModelModelValue_Value.getFirst();
                }
        }
        // Mask 0x32 is hit by the editable flow, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable1 = viewModel.getEditable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditable1);


                // safeUnbox turns a null Boolean into false and the result is negated, so
                // viewModelEditable is true (read-only) when editable is false or missing.
                // Example: editable emits true, which gives read-only false.
                if (viewModelEditable1 != null) {
                    // read viewModel.editable.getValue()
                    viewModelEditableValue = viewModelEditable1.getValue();
                }


                // read !(viewModel.editable.getValue())
                viewModelEditable = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableValue));
        }
        // Mask 0x34 is hit by the validation status flow, a new view model, or a full
        // invalidation. A null flow or view model passes a null status to all three inputs.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.validationStatus
                    viewModelValidationStatus = viewModel.getValidationStatus();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.getValue()
                    viewModelValidationStatusValue = viewModelValidationStatus.getValue();
                }
        }
        // Mask 0x38 covers itemLevel; a null flow or view model leaves the level at 0.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                // safeUnbox maps a null Integer to 0, the same padding level as having no flow at
                // all.
                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.getValue()
                    viewModelItemLevelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevel.getValue());
                }
        }
        // Listeners and value callbacks are not flows, so they are read again only when the view
        // model is replaced (0x10) or everything is invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {


            if (viewModel != null) {
                // read viewModel.onFirstNameFocusChangeListener
                viewModelOnFirstNameFocusChangeListener = viewModel.getOnFirstNameFocusChangeListener();
                // read viewModel.onMiddleNameFocusChangeListener
                viewModelOnMiddleNameFocusChangeListener = viewModel.getOnMiddleNameFocusChangeListener();
                // read viewModel.onLastNameChanged
                viewModelOnLastNameChanged = viewModel.getOnLastNameChanged();
                // read viewModel.onLastNameFocusChangeListener
                viewModelOnLastNameFocusChangeListener = viewModel.getOnLastNameFocusChangeListener();
                // read viewModel.onFirstNameChanged
                viewModelOnFirstNameChanged = viewModel.getOnFirstNameChanged();
                // read viewModel.onMiddleNameChanged
                viewModelOnMiddleNameChanged = viewModel.getOnMiddleNameChanged();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // One status value is applied to all three inputs, so they always show the same
            // validity.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsFullNameFirstInput, viewModelValidationStatusValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsFullNameLastInput, viewModelValidationStatusValue);
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsFullNameMiddleInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model, each input gets null focus listeners and null value
            // callbacks.
            this.edoaddfieldsFullNameFirstInput.setOnFocusChangeListener(viewModelOnFirstNameFocusChangeListener);
            this.edoaddfieldsFullNameFirstInput.setOnValueChanged(viewModelOnFirstNameChanged);
            this.edoaddfieldsFullNameLastInput.setOnFocusChangeListener(viewModelOnLastNameFocusChangeListener);
            this.edoaddfieldsFullNameLastInput.setOnValueChanged(viewModelOnLastNameChanged);
            this.edoaddfieldsFullNameMiddleInput.setOnFocusChangeListener(viewModelOnMiddleNameFocusChangeListener);
            this.edoaddfieldsFullNameMiddleInput.setOnValueChanged(viewModelOnMiddleNameChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Despite its name, viewModelEditable holds the negated editable flag, which is what
            // setReadOnly takes.
            this.edoaddfieldsFullNameFirstInput.setReadOnly(viewModelEditable);
            this.edoaddfieldsFullNameLastInput.setReadOnly(viewModelEditable);
            this.edoaddfieldsFullNameMiddleInput.setReadOnly(viewModelEditable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each name part goes into its input through the TwoWayInputViewBindings setValue
            // adapter.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsFullNameFirstInput, viewModelModelValueFirst);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsFullNameLastInput, viewModelModelValueLast);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsFullNameMiddleInput, viewModelModelValueMiddle);
            // The title and required flag come from the same model snapshot as the names, so all
            // of them change together.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFullNameTitle, viewModelText, viewModelModelRequired);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Padding follows itemLevel, which is 0 when the flow or the view model is missing.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.edoaddfieldsName, viewModelItemLevelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.editable
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
