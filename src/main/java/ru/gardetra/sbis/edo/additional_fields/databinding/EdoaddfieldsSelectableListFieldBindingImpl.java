/*
 * Binds one selectable-list additional field's view model to a ValueSelectionInputView and to the
 * FrameLayout root around it. The view model exposes five StateFlows (model, editor, validation
 * status, value description, item level) and a plain value-changed callback. Each flow is
 * registered under a local field id 0–4, so an emission reaches onFieldChange, which sets that
 * flow's dirty bit, while setViewModel and invalidateAll set the wider bits. executeBindings takes
 * and clears the dirty mask under the lock, re-reads only the flows whose bits are set, and pushes
 * the results into the input view and the root's paddings.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel;
import ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldEditor;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM;

public class EdoaddfieldsSelectableListFieldBindingImpl extends EdoaddfieldsSelectableListFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bits 0x1-0x10: view model flows (model, editor, validation status, value desc, item level),
    // 0x20: view model itself, 0x40: full invalidation.
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EdoaddfieldsSelectableListFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Maps the layout's two views, the root at index 0 and the input at index 1, into the
        // array the private constructor reads; no included layouts or extra view ids are involved.
        this(bindingComponent
                , root
                , mapBindings(bindingComponent
                    , root
                    , 2
                    , sIncludes
                    , sViewsWithIds
                )
            );
    }

    private EdoaddfieldsSelectableListFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , android.view.View root
            , Object[] bindings
    ) {
        // Five is the number of observed local fields, matching the ids 0–4 that onFieldChange
        // dispatches on and that executeBindings registers flows under.
        super(bindingComponent
                , root
                , 5
                , (ValueSelectionInputView) bindings[1]
        );

        // Clears the tags the layout used to locate these views; the input's tag is later reused
        // for the model id.
        this.edoaddfieldsSelectableListInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show nothing from a view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough, because every group mask in executeBindings includes it and so
            // every value is re-read.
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
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM ViewModel) {
        // Bit 0x20 makes the next pass re-read every flow and the callback from the new view
        // model, which also moves the flow registrations off the old view model's flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Any other variable id is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each flow was registered under in executeBindings, so each cast
        // matches the flow stored in that slot; an unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((StateFlow<AdditionalItemModel.Field.SelectableList>) object, fieldId);
            case 1 :
                return onChangeViewModelEditor((StateFlow<SelectableListFieldEditor>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((StateFlow<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValueDesc((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemLevel((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(StateFlow<AdditionalItemModel.Field.SelectableList> ViewModelModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the model bit, and returning true lets the
        // framework schedule a rebind; any other fieldId leaves the flags untouched and returns
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEditor(StateFlow<SelectableListFieldEditor> ViewModelEditor, int fieldId) {
        // Same pattern as the model handler, using bit 0x2 for the editor flow.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(StateFlow<ValidationStatus> ViewModelValidationStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValueDesc(StateFlow<String> ViewModelValueDesc, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(StateFlow<Integer> ViewModelItemLevel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableListFieldVM ViewModel = mViewModel;
        String ViewModelModelTitle = null;
        ValidationStatus ViewModelValidationStatusValue = null;
        String ViewModelValueDescValue = null;
        UUID ViewModelModelId = null;
        Function2 ViewModelOnValueChanged = null;
        SelectableListFieldEditor ViewModelEditorValue = null;
        StateFlow<String> ViewModelValueDesc = null;
        String ViewModelModelPlaceholder = null;
        StateFlow<Integer> ViewModelItemLevel = null;
        Function0<Unit> ViewModelEditorOnClick = null;
        StateFlow<SelectableListFieldEditor> ViewModelEditor = null;
        StateFlow<AdditionalItemModel.Field.SelectableList> ViewModelModel = null;
        AdditionalItemModel.Field.SelectableList ViewModelModelValue = null;
        StateFlow<ValidationStatus> ViewModelValidationStatus = null;
        Integer ViewModelItemLevelValue = null;
        boolean viewModelModelRequired = false;
        boolean ViewModelEditorValueNull = false;

        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue = 0;

        // 0x7f covers every bit; with no bits set nothing is read, and every apply block below is
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each group mask is its own flow bit plus 0x20 and 0x40, e.g. 0x61 = 0x40 | 0x20 |
            // 0x1, so a model emission re-reads only the model, while a new view model or
            // invalidateAll re-reads everything.
            if ((dirtyFlags & 0x61L) != 0) {
                if (ViewModel != null) {
                    ViewModelModel = ViewModel.getModel();
                }
                // Registering even a null flow matters: it drops the listener on the previous view
                // model's flow, so that flow's later emissions stop marking this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelModel);
                if (ViewModelModel != null) {
                    ViewModelModelValue = ViewModelModel.getValue();
                }
                // A null model value leaves title, placeholder and id null and required false.
                if (ViewModelModelValue != null) {
                    viewModelModelRequired = ViewModelModelValue.isRequired();
                    ViewModelModelTitle = ViewModelModelValue.getTitle();
                    ViewModelModelId = ViewModelModelValue.getId();
                    ViewModelModelPlaceholder = ViewModelModelValue.getPlaceholder();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ViewModel != null) {
                    ViewModelEditor = ViewModel.getEditor();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelEditor);
                if (ViewModelEditor != null) {
                    ViewModelEditorValue = ViewModelEditor.getValue();
                }
                // Without an editor the field is read-only
                ViewModelEditorValueNull = ViewModelEditorValue == null;
                if (ViewModelEditorValue != null) {
                    ViewModelEditorOnClick = ViewModelEditorValue.getOnClick();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (ViewModel != null) {
                    ViewModelValidationStatus = ViewModel.getValidationStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelValidationStatus);
                if (ViewModelValidationStatus != null) {
                    ViewModelValidationStatusValue = ViewModelValidationStatus.getValue();
                }
            }
            // onValueChanged is a plain property, not a flow, so it has no bit of its own and is
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (ViewModel != null) {
                    ViewModelOnValueChanged = ViewModel.getOnValueChanged();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (ViewModel != null) {
                    ViewModelValueDesc = ViewModel.getValueDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelValueDesc);
                if (ViewModelValueDesc != null) {
                    ViewModelValueDescValue = ViewModelValueDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (ViewModel != null) {
                    ViewModelItemLevel = ViewModel.getItemLevel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelItemLevel);
                if (ViewModelItemLevel != null) {
                    ViewModelItemLevelValue = ViewModelItemLevel.getValue();
                }
                // safeUnbox turns a null level (no view model, no flow or a null value) into 0,
                // which is then used for the paddings.
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue = ViewDataBinding.safeUnbox(ViewModelItemLevelValue);
            }
        }
        // The apply blocks use the same masks as the reads above, so each view setter runs only
        // when its inputs were just recomputed.
        if ((dirtyFlags & 0x61L) != 0) {
            // The input's tag carries the model id, or null when there is no model value.
            this.edoaddfieldsSelectableListInput.setTag(ViewModelModelId);

            this.edoaddfieldsSelectableListInput.setPlaceholder(ViewModelModelPlaceholder);

            this.edoaddfieldsSelectableListInput.setRequiredField(viewModelModelRequired);

            this.edoaddfieldsSelectableListInput.setTitle(ViewModelModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // For example, a validation-status emission leaves dirtyFlags at 0x4, so only the 0x64
            // read and this block run, and title, value and paddings stay as they were.
            BindingAdaptersKt.setValidationStatus(this.edoaddfieldsSelectableListInput, ViewModelValidationStatusValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.edoaddfieldsSelectableListInput.setOnValueChanged(ViewModelOnValueChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // When the editor is null the input becomes read-only and the click listener below
            // receives null.
            this.edoaddfieldsSelectableListInput.setReadOnly(ViewModelEditorValueNull);

            InputViewBindingsKt.setOnFieldClickListener(this.edoaddfieldsSelectableListInput, ViewModelEditorOnClick
                    , true
                    , true
            );
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TwoWayInputViewBindings.setValue(this.edoaddfieldsSelectableListInput, ViewModelValueDescValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // With no view model the level is 0, and the paddings are set for that level.
            BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelValue);
        }
    }
}
