/*
 * Binds one BooleanFieldVM to a root FrameLayout and its ValueSelectionInputView, tracking pending
 * work in the mDirtyFlags bitmask. setViewModel, the five StateFlow change callbacks and
 * invalidateAll each set a bit and ask for a rebind. executeBindings later takes and clears the
 * mask under the lock, re-registers the flows whose bits are set, reads their current values and
 * pushes them to the views. Each flow has its own read block and view block keyed by the same
 * mask. So a change in one flow updates only the view properties that depend on it.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM;

public class EdoaddfieldsBooleanFieldBindingImpl extends EdoaddfieldsBooleanFieldBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or extra id-only views to collect; the
     * two bound views arrive as bindings[0] and bindings[1].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills a 2-slot array: index 0 is the root FrameLayout and index 1 is the input
     * view.
     */
    public EdoaddfieldsBooleanFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsBooleanFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed StateFlow slots, matching localFieldId 0 to 4 in
        // onFieldChange and the slot numbers passed to updateStateFlowRegistration.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            );
        // The lookup tag is cleared here; executeBindings later sets the input's tag to the model
        // id.
        this.edoaddfieldsBooleanInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 is flag 6, and every group mask tested in executeBindings
        // (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so this single bit makes every group run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; only executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller knows the variable was not
     * taken here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5 and is part of every group mask, so a new view model makes all five
            // flows be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter or flow changes
        // before the next frame are applied in one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered StateFlow emits. localFieldId is the slot used at registration: 0
     * editor, 1 validationStatus, 2 model, 3 valueDesc, 4 itemLevel. Unknown slots return false,
     * so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditor((StateFlow<BooleanFieldEditor>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationStatus((StateFlow<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelModel((StateFlow<AdditionalItemModel.Field.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditor(StateFlow<BooleanFieldEditor> ViewModelEditor, int fieldId) {
        // Only a BR._all notice marks bit 0x1; returning true tells the base class to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> ViewModelValidationStatus, int fieldId) {
        // Same pattern as the editor callback, with bit 0x2 for validationStatus.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.Boolean> ViewModelModel, int fieldId) {
        // Bit 0x4 marks the model flow, which feeds the tag, placeholder, required flag and title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(StateFlow<String> ViewModelValueDesc, int fieldId) {
        // Bit 0x8 marks valueDesc.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
        // Bit 0x10 marks itemLevel, which drives only the root padding.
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
        // The mask is copied and zeroed in one locked step, so a flow that emits during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 are what the views receive when there is no view model, no
        // flow or a null flow value.
        UUID viewModelModelId = null;
        Function0<kotlin.Unit> viewModelEditorOnClick = null;
        int viewModelItemLevelJavaLangIntegerViewDataBindingSafeUnboxViewModelItemLevel = 0;
        AdditionalItemModel.Field.Boolean viewModelModelValue = null;
        BooleanFieldEditor viewModelEditorValue = null;
        BooleanFieldVM viewModel = mViewModel;
        ValidationStatus viewModelValidationStatusValue = null;
        String viewModelModelTitle = null;
        String viewModelModelPlaceholder = null;
        boolean viewModelModelRequired = false;
        String viewModelValueDescValue = null;
        Integer viewModelItemLevelValue = null;
        StateFlow<BooleanFieldEditor> viewModelEditor = null;
        StateFlow<ValidationStatus> viewModelValidationStatus = null;
        StateFlow<AdditionalItemModel.Field.Boolean> viewModelModel = null;
        StateFlow<String> viewModelValueDesc = null;
        StateFlow<Integer> viewModelItemLevel = null;
        boolean viewModelEditorValueEditorNull = false;

        // 0x7f covers all seven flags; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is editor (0x1), viewModel (0x20) and the invalidate bit (0x40). For example,
            // an editor emission alone leaves dirtyFlags at 0x1, which enters this block and the
            // matching 0x61 view block but no other.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editor
                        viewModelEditor = viewModel.getEditor();
                    }
                    // Runs even when viewModelEditor is null, so slot 0 always follows the current
                    // view model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditor);


                    if (viewModelEditor != null) {
                        // read viewModel.editor.getValue()
                        viewModelEditorValue = viewModelEditor.getValue();
                    }


                    // read viewModel.editor.getValue() == null
                    viewModelEditorValueEditorNull = (viewModelEditorValue) == (null);
                    if (viewModelEditorValue != null) {
                        // read viewModel.editor.getValue().getOnClick()
                        viewModelEditorOnClick = viewModelEditorValue.getOnClick();
                    }
            }
            // 0x62 is validationStatus plus the viewModel and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusValue = viewModelValidationStatus.getValue();
                    }
            }
            // 0x64 is the model group. Title, id, placeholder and required all come from one model
            // value and stay null or false when that value is null.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelModel);


                    if (viewModelModel != null) {
                        // read viewModel.model.getValue()
                        viewModelModelValue = viewModelModel.getValue();
                    }


                    if (viewModelModelValue != null) {
                        // read viewModel.model.getValue().getTitle()
                        viewModelModelTitle = viewModelModelValue.getTitle();
                        // read viewModel.model.getValue().getId()
                        viewModelModelId = viewModelModelValue.getId();
                        // read viewModel.model.getValue().getPlaceholder()
                        viewModelModelPlaceholder = viewModelModelValue.getPlaceholder();
                        // read viewModel.model.getValue().getRequired()
                        viewModelModelRequired = viewModelModelValue.isRequired();
                    }
            }
            // 0x68 is the valueDesc group; a null flow or value leaves the text null.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueDesc
                        viewModelValueDesc = viewModel.getValueDesc();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelValueDesc);


                    if (viewModelValueDesc != null) {
                        // read viewModel.valueDesc.getValue()
                        viewModelValueDescValue = viewModelValueDesc.getValue();
                    }
            }
            // 0x70 is the itemLevel group. safeUnbox turns a null level into 0, so the padding
            // call below always gets an int.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read viewModel.itemLevel.getValue()
                        viewModelItemLevelValue = viewModelItemLevel.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    viewModelItemLevelJavaLangIntegerViewDataBindingSafeUnboxViewModelItemLevel = ViewDataBinding.safeUnbox(viewModelItemLevelValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The input's tag becomes the model's UUID, or null with no model value, so the view
            // can be matched to its field.
            this.edoaddfieldsBooleanInput.setTag(viewModelModelId);
            this.edoaddfieldsBooleanInput.setPlaceholder(viewModelModelPlaceholder);
            this.edoaddfieldsBooleanInput.setRequiredField(viewModelModelRequired);
            this.edoaddfieldsBooleanInput.setTitle(viewModelModelTitle);
        }
        // The view updates use the same masks as the reads above, so each view property is set
        // only when its source was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdaptersKt.setValidationStatus(this.edoaddfieldsBooleanInput, viewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null editor value makes the input read-only and leaves onClick null, so no click
            // action is bound.
            this.edoaddfieldsBooleanInput.setReadOnly(viewModelEditorValueEditorNull);
            InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsBooleanInput, viewModelEditorOnClick, true, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The displayed text is the valueDesc string.
            TwoWayInputViewBindings.setValue(this.edoaddfieldsBooleanInput, viewModelValueDescValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Padding goes on the root FrameLayout, not the input, and follows itemLevel. A null
            // level gives 0.
            BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelJavaLangIntegerViewDataBindingSafeUnboxViewModelItemLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
