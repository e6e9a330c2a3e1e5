/*
 * Keeps a MultilineInputView inside a root FrameLayout in step with a MultilineTextFieldVM. Four
 * StateFlows of the view model (editable, validationStatus, model, itemLevel) are watched in local
 * slots 0 to 3. An emission sets that flow's bit in mDirtyFlags, while setViewModel or
 * invalidateAll sets a bit that every update mask includes. executeBindings then takes and clears
 * the flags under a lock, re-reads only the sources whose masks match, re-registers their flows,
 * and pushes the results to the views. Flag reads and writes all happen while holding this
 * binding's own monitor.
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
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM;

public class EdoaddfieldsMultilineTextFieldBindingImpl extends EdoaddfieldsMultilineTextFieldBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds the bound views by their
     * binding tags alone.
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
     * The layout's root FrameLayout; only its horizontal padding is bound, from
     * viewModel.itemLevel.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public EdoaddfieldsMultilineTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the input
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsMultilineTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one per watched StateFlow: 0 editable, 1 validationStatus, 2 model,
        // 3 itemLevel. These same numbers are used by onFieldChange and
        // updateStateFlowRegistration.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            );
        // The binding tags have served mapBindings. Clearing them frees the input's tag, which
        // executeBindings later fills with the model's UUID.
        this.edoaddfieldsMiltilineTextInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. With no view model yet, it pushes the defaults: read-only
        // true, item level 0, and null title, placeholder, value and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else sets 0x20, and every mask in executeBindings contains it, so this
                // single bit makes every block run. Assigning instead of OR-ing loses nothing,
                // because the bit already covers all the others.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a pass is still owed.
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
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM) variable);
        }
        else {
            // An unknown variable id is ignored and reported as false, so the caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model makes the next pass re-read all four
            // flows and move their registrations to the new instance's flows.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that viewModel changed before the view itself is updated
        // on the next pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a watched flow reports a change; localFieldId is the slot given to
        // updateStateFlowRegistration. Returning true makes the base class schedule a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only BR._all notifications mark the bit. Example: editable reports a change, so 0x1 is
        // set, and the next pass runs only the blocks masked 0x31, ending in setReadOnly.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText> ViewModelModel, int fieldId) {
        // Bit 0x4 refreshes the title, placeholder, required flag, value and view tag together,
        // since all five come from one model value.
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
            // Flags are copied and cleared in one locked step. A flow reporting a change while
            // this pass runs sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the view when the view model, a flow, or a flow's value is null.
        // Each apply block below uses the same mask as its read block, so a property is never
        // pushed without first being re-read.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1 = false;
        java.lang.String ViewModelModelGetTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = 0;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        boolean ViewModelModelIsRequired = false;
        java.lang.Boolean viewModelEditableValue = null;
        java.util.UUID EdoaddfieldsMiltilineTextInputGetUuid = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable = null;
        java.lang.String ViewModelModelGetValue = null;
        java.lang.String ViewModelModelGetPlaceholder = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus = null;
        android.view.View.OnFocusChangeListener ViewModelOnFocusChangeListener = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText> ViewModelModel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.MultilineText modelValue = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> ViewModelOnValueChanged = null;
        // Read once, so the whole pass works with a single view model.
        MultilineTextFieldVM viewModel = mViewModel;

        // 0x3f is the union of all six bits; if none are set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.editable
                    ViewModelEditable = viewModel != null ? viewModel.getEditable() : null;
                    // Re-registering slot 0 on each pass through this block moves observation to
                    // the new view model's flow; a null flow only clears the slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelEditable);


                    // A null flow or value unboxes to false and is then negated. So editable null
                    // gives !false, which leads to setReadOnly(true).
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


                    // A null status flow or value passes null on to setValidationStatus.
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


                        // With a null model value, every field keeps its default: null tag, title,
                        // placeholder and value, and required false.
                        if (modelValue != null) {
                            // read viewModel.model.getValue().getTitle()
                            ViewModelModelGetTitle = modelValue.getTitle();
                            // read viewModel.model.getValue().getId()
                            EdoaddfieldsMiltilineTextInputGetUuid = modelValue.getId();
                            // read viewModel.model.getValue().getPlaceholder()
                            ViewModelModelGetPlaceholder = modelValue.getPlaceholder();
                            // read viewModel.model.getValue().getValue()
                            ViewModelModelGetValue = modelValue.getValue();
                            // read viewModel.model.getValue().isRequired()
                            ViewModelModelIsRequired = modelValue.isRequired();
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.itemLevel
                    ViewModelItemLevel = viewModel != null ? viewModel.getItemLevel() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelItemLevel);


                    // A null flow or value unboxes to 0, so the root gets level-0 padding.
                    if (ViewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = ViewModelItemLevel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
            // The listeners have no flow behind them. They are read only on a new view model or a
            // full pass, so replacing them on the same view model shows up only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        ViewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                        // read viewModel.onValueChanged
                        ViewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
            }


        }
        if ((dirtyFlags & 0x34L) != 0) {


            // The input's tag becomes the model's UUID, or null when there is no model value.
            edoaddfieldsMiltilineTextInput.setTag(EdoaddfieldsMiltilineTextInputGetUuid);
            edoaddfieldsMiltilineTextInput.setPlaceholder(ViewModelModelGetPlaceholder);
            edoaddfieldsMiltilineTextInput.setRequiredField(ViewModelModelIsRequired);
            edoaddfieldsMiltilineTextInput.setTitle(ViewModelModelGetTitle);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsMiltilineTextInput, ViewModelModelGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {


            // Validation status goes through this module's binding adapter, not through a setter
            // on the view.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(edoaddfieldsMiltilineTextInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {


            edoaddfieldsMiltilineTextInput.setOnFocusChangeListener(ViewModelOnFocusChangeListener);
            edoaddfieldsMiltilineTextInput.setOnValueChanged(ViewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            edoaddfieldsMiltilineTextInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Padding is applied to the root FrameLayout, not the input, and depends only on
            // itemLevel.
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
