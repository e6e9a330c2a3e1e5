/*
 * Keeps the flag-list field views in step with a FlagListFieldVM by recording what changed in a
 * bit set of dirty flags and reapplying only the affected views. The model exposes three
 * StateFlows, editable, model and itemLevel, which sit in observation slots 0 to 2. An emission on
 * one of them sets that slot's bit through onFieldChange, replacing the model sets bit 3, and
 * invalidateAll sets bit 4, and each of these paths asks for a rebind. executeBindings then takes
 * and clears the bits under the lock, rereads the matching values and pushes them into the title,
 * the flags view and the root layout.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsFlagListFieldBindingImpl extends EdoaddfieldsFlagListFieldBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id,
     * so mapBindings finds only the three tagged views.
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
    private final android.widget.LinearLayout mboundView0;

    public EdoaddfieldsFlagListFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by tag index: 0 is the root LinearLayout, 1 the title and
        // 2 the flags view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFlagListFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots, one for each StateFlow handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.edo.additional_fields.impl.view.AddFieldsFlagsView) bindings[2]
            );
        // The tags were needed only to find views during mapping; clearing them also leaves the
        // root tag free for the model id that executeBindings sets.
        this.edoaddfieldsFlagsTitle.setTag(null);
        this.edoaddfieldsFlagsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 4 on its own makes every mask in
                // executeBindings match, since each mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so a new model refreshes all views and moves the three flow
            // registrations to the new model's flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registration calls in executeBindings: 0 is editable, 1 is model
        // and 2 is itemLevel. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList>) object, fieldId);
            case 2 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Only a whole-value change (BR._all) marks the editable bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList> ViewModelModel, int fieldId) {
        // Follows the same rule for the model flow, setting bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        // Follows the same rule for the itemLevel flow, setting bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a flow is null: editable becomes false, the item
        // level becomes 0, and the title, flags and id become null.
        java.lang.Boolean viewModelEditable = false;
        java.util.List<ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue> viewModelModelValue = null;
        java.lang.String viewModelModelTitle = null;
        java.util.UUID viewModelModelId = null;
        boolean viewModelModelIsRequired = false;
        int viewModelItemLevelJavaLangObjectNullInt = 0;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagValueChangedListener viewModelFlagValueChangedListener = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList viewModelModelJavaLangObjectNull = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        java.lang.Integer viewModelItemLevelJavaLangObjectNull = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagValueChangedListener viewModelFlagValueChangedListenerGetFlagValueChangedListener = null;
        ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable1 = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.FlagList> viewModelModel = null;
        boolean viewModelEditableJavaLangObjectNullBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means the editable flow emitted, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.editable
                    viewModelEditable1 = viewModel.getEditable();
                }
                // Points slot 0 at the current flow and replaces any earlier one; a null flow
                // leaves the slot unobserved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditable1);


                if (viewModelEditable1 != null) {
                    // read ViewModel.editable.getValue()
                    viewModelEditable = viewModelEditable1.getValue();
                }


                // read safeUnbox(ViewModel.editable.getValue())
                viewModelEditableJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditable);
            }
            // 0x1a covers the model flow, a model replacement or a full invalidation. The four
            // fields are read together because they are applied together below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelModel);


                    if (viewModelModel != null) {
                        // read ViewModel.model.getValue()
                        viewModelModelJavaLangObjectNull = viewModelModel.getValue();
                    }


                    if (viewModelModelJavaLangObjectNull != null) {
                        // read ViewModel.model.getValue().value
                        viewModelModelValue = viewModelModelJavaLangObjectNull.getValue();
                        // read ViewModel.model.getValue().title
                        viewModelModelTitle = viewModelModelJavaLangObjectNull.getTitle();
                        // read ViewModel.model.getValue().id
                        viewModelModelId = viewModelModelJavaLangObjectNull.getId();
                        // read ViewModel.model.getValue().isRequired
                        viewModelModelIsRequired = viewModelModelJavaLangObjectNull.isRequired();
                    }
            }
            // 0x18: the listener comes from a plain getter with no observation slot, so it is
            // reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.flagValueChangedListener
                        viewModelFlagValueChangedListenerGetFlagValueChangedListener = viewModel.getFlagValueChangedListener();
                    }


                    viewModelFlagValueChangedListener = viewModelFlagValueChangedListenerGetFlagValueChangedListener;
            }
            // 0x1c covers the itemLevel flow, a model replacement or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemLevel
                        viewModelItemLevel = viewModel.getItemLevel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelItemLevel);


                    if (viewModelItemLevel != null) {
                        // read ViewModel.itemLevel.getValue()
                        viewModelItemLevelJavaLangObjectNull = viewModelItemLevel.getValue();
                    }


                    // read safeUnbox(ViewModel.itemLevel.getValue())
                    viewModelItemLevelJavaLangObjectNullInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelJavaLangObjectNull);
            }
        }
        // Example: an emission on the model flow sets 0x2. Since 0x2 & 0x1a is nonzero, the title,
        // flags and id are reapplied, while 0x2 & 0x19, 0x2 & 0x18 and 0x2 & 0x1c are all zero, so
        // the other views are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFlagsTitle, viewModelModelTitle, viewModelModelIsRequired);
            this.edoaddfieldsFlagsView.setFlags(viewModelModelValue);
            // The root's tag carries the field's UUID, or null when there is no model value.
            this.mboundView0.setTag(viewModelModelId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.edoaddfieldsFlagsView.setEditable(viewModelEditableJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.edoaddfieldsFlagsView.setFlagValueChangedListener(viewModelFlagValueChangedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null model or flow the level unboxes to 0, so the paddings are set for level
            // 0.
            ru.gardetra.sbis.edo.additional_fields.impl.view.BindingAdaptersKt.setHorizontalPaddings(this.mboundView0, viewModelItemLevelJavaLangObjectNullInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editable
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.itemLevel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
