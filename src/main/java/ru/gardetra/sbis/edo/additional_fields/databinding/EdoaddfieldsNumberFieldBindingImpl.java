/*
 * Drives a NumberInputView inside a root FrameLayout from a NumberFieldVM. Four of the view
 * model's StateFlows (editable, validationStatus, model, itemLevel) are observed in slots 0 to 3,
 * and each change marks a bit in mDirtyFlags. A new view model or invalidateAll marks a bit that
 * every mask contains. executeBindings snapshots and zeroes the flags under the monitor, refreshes
 * and re-registers only the dirty sources, then applies the numeric value, texts, listeners,
 * read-only state and padding.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM;

public class EdoaddfieldsNumberFieldBindingImpl extends EdoaddfieldsNumberFieldBinding {

    /**
     * With no includes and no id-only views, mapBindings locates the two bound views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout; its horizontal padding tracks viewModel.itemLevel.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public EdoaddfieldsNumberFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: bindings[0] is the root FrameLayout and bindings[1] is
        // the number input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsNumberFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, in this order: 0 editable, 1 validationStatus, 2 model, 3 itemLevel.
        // onFieldChange's cases must match these numbers.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[1]
            );
        // Binding tags are cleared once mapBindings has used them; in this layout, nothing sets
        // the input's tag again.
        this.edoaddfieldsNumberInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without a view model, the input becomes read-only, with
        // null texts, value and listeners, and the root gets level-0 padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask below, so assigning it alone causes a complete
                // refresh on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts as all ones, so a fresh instance always
            // reports pending work.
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
            setViewModel((NumberFieldVM) variable);
        }
        else {
            // Any id other than BR.viewModel is left alone and signalled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Since 0x10 is in every mask, the next pass re-reads all four flows from the new view
            // model and swaps the observations over to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration. A true result
        // lets the base class request a rebind; unmatched slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a BR._all notification sets 0x1. The following pass then executes just the 0x31
        // blocks, which recompute and apply the read-only state.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number> ViewModelModel, int fieldId) {
        // Bit 0x4 refreshes the value, placeholder, required flag and title together, because all
        // four are read from the one model value.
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
            // The snapshot and reset happen under one lock, so changes reported during this pass
            // set bits for the next pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the view receives when the view model, a flow, or its
        // current value is null. Read and apply blocks share masks, so nothing is applied without
        // being re-read in the same pass.
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1 = false;
        DoubleValue ModelValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = false;
        java.lang.Boolean viewModelEditableValue = null;
        android.view.View.OnFocusChangeListener ViewModelOnFocusChangeListener = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        java.lang.String ModelPlaceholder = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> ViewModelOnValueChanged = null;
        java.lang.String ModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus = null;
        boolean ModelIsRequired = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number> ViewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Number modelValue = null;
        // Captured once so every read in this pass sees the same view model.
        NumberFieldVM viewModel = mViewModel;

        // 0x3f covers all six flag bits; without any of them, the read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.editable
                    ViewModelEditable = viewModel != null ? viewModel.getEditable() : null;
                    // Each pass through this block points slot 0 at the current flow; a null flow
                    // clears the slot instead.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelEditable);


                    // editable is unboxed with null as false and then negated. For example, a null
                    // value gives !false = true, so the input is set read-only.
                    if (ViewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableValue = ViewModelEditable.getValue();
                    }


                    // read !viewModel.editable.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.editable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.validationStatus
                    ViewModelValidationStatus = viewModel != null ? viewModel.getValidationStatus() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelValidationStatus);


                    // If either the flow or its value is null, setValidationStatus receives null.
                    if (ViewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusValue = ViewModelValidationStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.model
                    ViewModelModel = viewModel != null ? viewModel.getModel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelModel);


                    if (ViewModelModel != null) {
                        // read viewModel.model.getValue()
                        modelValue = ViewModelModel.getValue();


                        // A null model value leaves ModelValue, title and placeholder null and the
                        // required flag false.
                        if (modelValue != null) {
                            // read viewModel.model.getValue().getTitle()
                            ModelTitle = modelValue.getTitle();
                            // read viewModel.model.getValue().getValue()
                            ModelValue = modelValue.getValue();
                            // read viewModel.model.getValue().getPlaceholder()
                            ModelPlaceholder = modelValue.getPlaceholder();
                            // read viewModel.model.getValue().isRequired()
                            ModelIsRequired = modelValue.isRequired();
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.itemLevel
                    ViewModelItemLevel = viewModel != null ? viewModel.getItemLevel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelItemLevel);


                    // A null flow or value becomes 0 via safeUnbox, so the root gets the level-0
                    // padding.
                    if (ViewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = ViewModelItemLevel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
            // Neither listener is observed through a flow. They are refetched only after
            // setViewModel or invalidateAll, not when the same view model swaps them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        ViewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                        // read viewModel.onValueChanged
                        ViewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
            }


        }
        // Here validation status is applied before the model's value and texts.
        if ((dirtyFlags & 0x32L) != 0) {


            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(edoaddfieldsNumberInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {


            // The number travels as a DoubleValue through this module's setValue adapter, not
            // through a setter on the view; null is passed when the model value is null.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValue(edoaddfieldsNumberInput, ModelValue);
            edoaddfieldsNumberInput.setPlaceholder(ModelPlaceholder);
            edoaddfieldsNumberInput.setRequiredField(ModelIsRequired);
            edoaddfieldsNumberInput.setTitle(ModelTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {


            edoaddfieldsNumberInput.setOnFocusChangeListener(ViewModelOnFocusChangeListener);
            edoaddfieldsNumberInput.setOnValueChanged(ViewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            edoaddfieldsNumberInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Padding lands on the root FrameLayout and is derived from itemLevel alone.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editable
        flag 1 (0x2L): viewModel.validationStatus
        flag 2 (0x4L): viewModel.model
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
