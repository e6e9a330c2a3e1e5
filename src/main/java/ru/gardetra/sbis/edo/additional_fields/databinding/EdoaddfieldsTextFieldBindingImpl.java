/*
 * Binds a text-field row layout, a FrameLayout wrapping one TextInputView, to a TextFieldVM by
 * observing four of its StateFlows: editable, validationStatus, model and itemLevel. Each
 * StateFlow change or view-model swap sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits, recomputes only the value groups whose mask they hit,
 * re-registers the matching StateFlow and pushes the results into the input view and its
 * container. The focus listener and value-changed callback are not observed, so they are refreshed
 * only when the view model is replaced or everything is invalidated.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

/**
 * mDirtyFlags uses bits 0x1 to 0x8 for the four StateFlows (same order as the local field ids 0 to
 * 3), 0x10 for a new view model and 0x20 for a full invalidation. It starts at -1L so every bit
 * reads as pending until the constructor's invalidateAll narrows it to 0x20.
 */
public class EdoaddfieldsTextFieldBindingImpl extends EdoaddfieldsTextFieldBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views kept only for
     * their id, so mapBindings finds just the tagged root and input view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public EdoaddfieldsTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 is the root FrameLayout and slot 1 the
        // TextInputView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per StateFlow; the same ids 0 to 3 are used by
        // onFieldChange and updateStateFlowRegistration, so adding an observed flow means raising
        // this count and adding a new id and dirty bit.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        // The layout tags only served to locate the views in mapBindings; clearing them here also
        // leaves the input view's tag free for the model id set later in executeBindings.
        this.edoaddfieldsTextInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every group, since 0x20 is part of every mask
        // tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects all groups, so any narrower
                // bits set before are redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than BR.viewModel so callers know the variable is not part of
     * this layout; a wrong object type for viewModel fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes executeBindings reread every StateFlow from the new view model and move the
     * observers onto them; passing null clears all bound values to null, false or 0 and drops the
     * StateFlow observers.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; unknown ids return false
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only BR._all, the notification used for a whole-value change of the observed flow, marks
        // the group dirty; returning true lets the base class schedule the rebind.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text> ViewModelModel, int fieldId) {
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
        // The flags are copied and reset under the same lock the change handlers use, so a change
        // arriving during the rest of this method sets fresh bits and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditableGetValueNull = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        int viewModelItemLevelGetValue = 0;
        boolean viewModelEditableIsNotEditable = false;
        java.util.UUID modelIdReflection = null;
        java.lang.Boolean viewModelEditableGetValue = null;
        boolean viewModelModelIsRequired = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnValueChanged = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String modelValueReflection = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.lang.String viewModelModelPlaceholderReflection = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Text viewModelModelReflection = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM viewModel = mViewModel;
        java.lang.String viewModelModelTitle = null;
        java.lang.Integer viewModelItemLevelGetValueNull = null;

        // Mask 0x31 is the editable bit plus the view-model and invalidate bits; for example, an
        // editable emission sets only 0x1, so 0x1 & 0x31 is nonzero here while the 0x32, 0x34,
        // 0x38 and 0x30 groups are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // flow; a null flow removes the observer for slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable);


                // A missing flow or null value unboxes to false, so the input ends up read-only in
                // that case.
                if (viewModelEditable != null) {
                    // read viewModel.editable.value
                    viewModelEditableGetValue = viewModelEditable.getValue();
                }


                // read safeUnbox(viewModel.editable.value)
                viewModelEditableGetValueNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
                // read !safeUnbox(viewModel.editable.value)
                viewModelEditableIsNotEditable = !viewModelEditableGetValueNull;
        }
        // Runs for a validationStatus emission (0x2), a new view model or full invalidation; the
        // status may stay null and is still passed to the adapter.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.validationStatus
                    viewModelValidationStatus = viewModel.getValidationStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.value
                    viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                }
        }
        // One emission of the model flow refreshes title, placeholder, required flag, id and text
        // together, because they all come from the same Field.Text value.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.value
                    viewModelModelReflection = viewModelModel.getValue();
                }


                // With a null model value every derived field keeps its default, so the view gets
                // null strings, required false and a null tag.
                if (viewModelModelReflection != null) {
                    // read viewModel.model.value.placeholder
                    viewModelModelPlaceholderReflection = viewModelModelReflection.getPlaceholder();
                    // read viewModel.model.value.value
                    modelValueReflection = viewModelModelReflection.getValue();
                    // read viewModel.model.value.required
                    viewModelModelIsRequired = viewModelModelReflection.isRequired();
                    // read viewModel.model.value.id
                    modelIdReflection = viewModelModelReflection.getId();
                    // read viewModel.model.value.title
                    viewModelModelTitle = viewModelModelReflection.getTitle();
                }
        }
        // A null itemLevel unboxes to 0, which is what setHorizontalPaddings then receives.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);


                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.value
                    viewModelItemLevelGetValueNull = viewModelItemLevel.getValue();
                }


                // read safeUnbox(viewModel.itemLevel.value)
                viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValueNull);
        }
        // No dirty bit of its own: these two values are read only under 0x10 or 0x20, so changing
        // them inside an existing view model has no effect until it is set again or invalidateAll
        // runs.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    // read viewModel.onValueChanged
                    viewModelOnValueChanged = viewModel.getOnValueChanged();
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // Read-only is the inverse of editable, e.g. editable true gives setReadOnly(false).
            this.edoaddfieldsTextInput.setReadOnly(viewModelEditableIsNotEditable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The input view's tag becomes the model's UUID, so code looking the view up by tag
            // depends on this running whenever the model changes.
            this.edoaddfieldsTextInput.setTag(modelIdReflection);
            this.edoaddfieldsTextInput.setPlaceholder(viewModelModelPlaceholderReflection);
            this.edoaddfieldsTextInput.setRequiredField(viewModelModelIsRequired);
            this.edoaddfieldsTextInput.setTitle(viewModelModelTitle);
            // The text goes through the two-way adapter rather than a plain setter; it is
            // refreshed only when the model flow or view model changes.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsTextInput, modelValueReflection);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Padding is applied to the outer FrameLayout, not to the input, and depends only on
            // the unboxed item level.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsTextInput, viewModelValidationStatusGetValue);
        }
        // Both the focus listener and the value callback may be null here when the view model is
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.edoaddfieldsTextInput.setOnFocusChangeListener(viewModelOnFocusChangeListener);
            this.edoaddfieldsTextInput.setOnValueChanged(viewModelOnValueChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editable
        flag 1 (0x2L): viewModel.validationStatus
        flag 2 (0x4L): viewModel.model
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
