/*
 * Keeps a phone TextInputView and its FrameLayout container in step with a PhoneFieldVM. Four
 * StateFlows of the model (editable, validationStatus, model and itemLevel) are watched as local
 * fields 0 to 3. onFieldChange turns a change in one of them into a bit in mDirtyFlags,
 * setViewModel sets bit 0x10, and invalidateAll sets bit 0x20. requestRebind later leads to
 * executeBindings, which takes and clears the flags under the object lock, reads only the values
 * whose bits are set, re-registers the flows it read and pushes the values into the views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM;

public class EdoaddfieldsPhoneFieldBindingImpl extends EdoaddfieldsPhoneFieldBinding {

    /**
     * Both stay null: the layout has no included layouts and no id-only views for mapBindings to
     * collect.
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
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings collects two views, index 0 the root FrameLayout and index 1 the phone input,
     * and the private constructor reads them in that order.
     */
    public EdoaddfieldsPhoneFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsPhoneFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one for each StateFlow handled in onFieldChange (ids 0
        // to 3).
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // The lookup tag is cleared here. executeBindings later reuses this tag to hold the
        // field's UUID.
        this.edoaddfieldsPhoneInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view so that bind can find this binding from it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x30,
                // 0x34, 0x38), so each read and apply block runs.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneFieldVM ViewModel) {
        // The model is stored before the flag is raised, so the next pass reads the new one. Bit
        // 0x10 lies in every mask, so all views are refreshed and every flow registration moves to
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration in executeBindings: 0
        // editable, 1 validationStatus, 2 model, 3 itemLevel. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((StateFlow<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((StateFlow<AdditionalItemModel.Field.Masked.Phone>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true lets the base class request a
        // rebind, and the bit limits the next pass to the views that depend on editable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.Masked.Phone> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (null, false, 0) are what the views receive when viewModel or a flow
        // is null.
        StateFlow<ValidationStatus> viewModelValidationStatus = null;
        java.lang.Integer viewModelItemLevelGetValue = null;
        AdditionalItemModel.Field.Masked.Phone viewModelModelValue = null;
        boolean viewModelModelRequired = false;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.util.UUID viewModelModelId = null;
        java.lang.String viewModelModelPlaceholder = null;
        java.lang.String viewModelModelTitle = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView,java.lang.String,kotlin.Unit> viewModelOnValueChanged = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        StateFlow<java.lang.Boolean> viewModelEditable = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM viewModel = mViewModel;
        java.lang.Boolean viewModelEditableGetValue = null;
        StateFlow<java.lang.Integer> viewModelItemLevel = null;
        boolean viewModelEditableGetValueBoolean = false;
        int viewModelItemLevelGetValueInt = 0;
        java.lang.String viewModelModelValueGetValue = null;
        StateFlow<AdditionalItemModel.Field.Masked.Phone> viewModelModel = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means editable changed, the view model was replaced, or a full invalidate
            // occurred.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.getEditable();
                    }
                    // Points local field 0 at the current flow, or at none when it is null, so a
                    // replaced model stops driving this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                    // safeUnbox turns a null value into false, so a missing editable flag makes
                    // the input read-only. For example, editable true gives setReadOnly(false).
                    if (viewModelEditable != null) {
                        // read viewModel.editable.getValue()
                        viewModelEditableGetValue = viewModelEditable.getValue();
                    }


                    // read !viewModel.editable.getValue()
                    viewModelEditableGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    // Registers the validation flow as local field 1, so its emissions set bit
                    // 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }
            }
            // Mask 0x30 has no flow bit: the two listeners are plain properties, re-read only when
            // the view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFocusChangeListener
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                        // read viewModel.onValueChanged
                        viewModelOnValueChanged = viewModel.getOnValueChanged();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // Registers the model flow as local field 2, so a new model value sets bit
                    // 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelValue = viewModelModel.getValue();
                    }

                // With no model value, the id, texts and value stay null and required stays false,
                // which empties the input.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().id
                    viewModelModelId = viewModelModelValue.getId();
                    // read viewModel.model.getValue().placeholder
                    viewModelModelPlaceholder = viewModelModelValue.getPlaceholder();
                    // read viewModel.model.getValue().required
                    viewModelModelRequired = viewModelModelValue.isRequired();
                    // read viewModel.model.getValue().title
                    viewModelModelTitle = viewModelModelValue.getTitle();
                    // read viewModel.model.getValue().value
                    viewModelModelValueGetValue = viewModelModelValue.getValue();
                }
            }
            // Mask 0x38 covers itemLevel. safeUnbox turns a null level into 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
        }
        // The apply phase uses the same masks as the read phase, so each setter runs only when its
        // values were just read.
        if ((dirtyFlags & 0x34L) != 0) {

            // The tag now holds the field's UUID, in place of the null set in the constructor.
            this.edoaddfieldsPhoneInput.setTag(viewModelModelId);
            this.edoaddfieldsPhoneInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsPhoneInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsPhoneInput.setTitle(viewModelModelTitle);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsPhoneInput, viewModelModelValueGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsPhoneInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both callbacks come from the view model and are replaced together, or set to null
            // when there is no view model.
            this.edoaddfieldsPhoneInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.edoaddfieldsPhoneInput.setOnValueChanged(viewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // readOnly is the inverse of editable, computed above.
            this.edoaddfieldsPhoneInput.setReadOnly(viewModelEditableGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The padding goes on the container FrameLayout, not on the input, and is derived from
            // itemLevel.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValueInt);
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
