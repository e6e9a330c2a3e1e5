/*
 * Binds a time-field row, a FrameLayout wrapping one TextInputView, to a TimeFieldVM through five
 * StateFlows: editor, validationStatus, model, valueDesc and itemLevel. Changes to any of them, or
 * a new view model, set dirty bits and request a rebind; executeBindings then recomputes only the
 * groups whose mask is hit and pushes the values into the views. Unlike the text row, the shown
 * text comes from valueDesc rather than the model, and the field is made read-only and clickable
 * through the editor object: a null editor means read-only with no click handler.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

/**
 * mDirtyFlags holds 0x1 to 0x10 for the five StateFlows in local-field-id order, 0x20 for a new
 * view model and 0x40 for full invalidation; starting at -1L marks everything pending until the
 * constructor's invalidateAll.
 */
public class EdoaddfieldsTimeFieldBindingImpl extends EdoaddfieldsTimeFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public EdoaddfieldsTimeFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: slot 0 the root FrameLayout, slot 1 the TextInputView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsTimeFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, ids 0 to 4, one per StateFlow; the ids here must stay in step with
        // onFieldChange, the updateStateFlowRegistration calls and the dirty bits.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        this.edoaddfieldsTimeInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x40, which every mask in executeBindings contains, so the first pass fills in all
        // view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every group, so overwriting any earlier narrower bits loses
                // nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes executeBindings reread all five flows from the new view model and re-register
     * the observers; null clears every bound value.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map 0 editor, 1 validationStatus, 2 model, 3 valueDesc, 4 itemLevel; an unknown
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditor((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldEditor>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Time>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditor(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldEditor> ViewModelEditor, int fieldId) {
        // Only a whole-value notification (BR._all) marks the editor group; returning true asks
        // the base class for a rebind.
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
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Time> ViewModelModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValueDesc, int fieldId) {
        // valueDesc has its own bit 0x8, so a change of the shown text alone refreshes only the
        // value group, not title or placeholder.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock shared with the change handlers, so changes arriving
            // mid-pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEditorGetValueIsNull = false;
        kotlin.jvm.functions.Function0 viewModelEditorGetValueOnClick = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldEditor viewModelEditorGetValue = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Time viewModelModelGetValue = null;
        java.lang.String viewModelModelGetValuePlaceholder = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        java.lang.String viewModelModelGetValueTitle = null;
        java.lang.String viewModelValueDescGetValueNull = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldEditor> viewModelEditor = null;
        java.lang.Integer viewModelItemLevelGetValueNull = null;
        int viewModelItemLevelGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Time> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValueDesc = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM viewModel = mViewModel;
        boolean viewModelModelGetValueIsRequired = false;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;

        // Mask 0x61 is the editor bit 0x1 plus 0x20 and 0x40; e.g. an editor emission gives 0x1 &
        // 0x61 nonzero while 0x1 & 0x68 is zero, so the shown text is not rewritten.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editor
                    viewModelEditor = viewModel.getEditor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditor);


                if (viewModelEditor != null) {
                    // read viewModel.editor.value
                    viewModelEditorGetValue = viewModelEditor.getValue();
                }


                // read viewModel.editor.value == null
                viewModelEditorGetValueIsNull = viewModelEditorGetValue == null;

                // With no editor the click handler stays null, so the field ends up read-only and
                // without a click action.
                if (viewModelEditorGetValue != null) {
                    // read viewModel.editor.value.onClick
                    viewModelEditorGetValueOnClick = viewModelEditorGetValue.getOnClick();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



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
        // Mask 0x68 covers valueDesc (0x8); a missing flow or value leaves the text null when
        // passed to setValue.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.valueDesc
                    viewModelValueDesc = viewModel.getValueDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);


                if (viewModelValueDesc != null) {
                    // read viewModel.valueDesc.value
                    viewModelValueDescGetValueNull = viewModelValueDesc.getValue();
                }
        }
        // A null item level unboxes to 0 before reaching the padding adapter.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLevel
                    viewModelItemLevel = viewModel.getItemLevel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                if (viewModelItemLevel != null) {
                    // read viewModel.itemLevel.value
                    viewModelItemLevelGetValueNull = viewModelItemLevel.getValue();
                }


                // read safeUnbox(viewModel.itemLevel.value)
                viewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValueNull);
        }
        // The model group is evaluated after itemLevel here, but each group only fills its own
        // locals, so the order of these reads does not affect the result.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.value
                    viewModelModelGetValue = viewModelModel.getValue();
                }


                // A null model value leaves title and placeholder null and required false; unlike
                // the text row, no id is read and the input's tag is not set.
                if (viewModelModelGetValue != null) {
                    // read viewModel.model.value.title
                    viewModelModelGetValueTitle = viewModelModelGetValue.getTitle();
                    // read viewModel.model.value.placeholder
                    viewModelModelGetValuePlaceholder = viewModelModelGetValue.getPlaceholder();
                    // read viewModel.model.value.isRequired
                    viewModelModelGetValueIsRequired = viewModelModelGetValue.isRequired();
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // Both editor-derived properties change together, so a missing editor gives read-only
            // true and a null click handler in the same pass.
            this.edoaddfieldsTimeInput.setReadOnly(viewModelEditorGetValueIsNull);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsTimeInput, viewModelEditorGetValueOnClick, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only labels and the required flag come from the model; the displayed value is set
            // separately from valueDesc.
            this.edoaddfieldsTimeInput.setPlaceholder(viewModelModelGetValuePlaceholder);
            this.edoaddfieldsTimeInput.setRequiredField(viewModelModelGetValueIsRequired);
            this.edoaddfieldsTimeInput.setTitle(viewModelModelGetValueTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setValidationStatus(this.edoaddfieldsTimeInput, viewModelValidationStatusGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text shown is the valueDesc string, written through the two-way adapter whenever
            // valueDesc, the view model or invalidation marks it dirty.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.edoaddfieldsTimeInput, viewModelValueDescGetValueNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Horizontal padding goes on the outer FrameLayout and depends only on the unboxed
            // item level.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editor
        flag 1 (0x2L): viewModel.validationStatus
        flag 2 (0x4L): viewModel.model
        flag 3 (0x8L): viewModel.valueDesc
        flag 4 (0x10L): viewModel.itemLevel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
