/*
 * Keeps a boolean picker row in step with its BooleanPickerFragment.Item. Only the item's selected
 * flag is observable, held in slot 0 as an ObservableBoolean. The title, icon, icon colour, icon
 * visibility and click action come from plain getters, so they are reapplied only when a new item
 * is set or everything is invalidated. Dirty bits record which of these happened, and
 * executeBindings takes them under the lock and updates just the affected views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.BR;

public class EdoaddfieldsFragmentBooleanPickerItemBindingImpl extends EdoaddfieldsFragmentBooleanPickerItemBinding {

    /**
     * Both are null because there are no included layouts and no extra views looked up by id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EdoaddfieldsFragmentBooleanPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views by tag index: 0 is the root ConstraintLayout, 1 the
        // selection mark, 2 the icon and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFragmentBooleanPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observation slot, used for the selected flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find views during mapping are cleared once the fields hold those views.
        this.edoaddfieldsCreateBooleanValueIcon.setTag(null);
        this.edoaddfieldsCreateBooleanValueSelectionMark.setTag(null);
        this.edoaddfieldsCreateBooleanValueTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 on its own matches both masks in executeBindings, 0x6 and 0x7, so the
                // first pass applies every value.
                mDirtyFlags = 0x4L;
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
        // Other variable ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment.Item ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in both masks, so a new item refreshes the whole row and moves the slot 0
            // registration to that item's selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Only a whole-value change marks bit 0; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a toggle during this pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every value stays at its default: ints are 0, booleans are false and
        // the click action is null.
        int viewModelTitle = 0;
        int viewModelIcon = 0;
        int viewModelIconColor = 0;
        boolean viewModelSelected1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetBoolean = false;
        ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment.Item viewModel = mViewModel;
        boolean viewModelIconVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means the item was replaced or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read ViewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read ViewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                        // read ViewModel.iconVisible
                        viewModelIconVisible = viewModel.getIconVisible();
                        // read ViewModel.clickAction
                        viewModelClickAction = viewModel.getClickAction();
                    }
            }
                // This runs for any dirty bit, so the selected flag is reread even when it is the
                // only thing that changed.
                if (viewModel != null) {
                    // read ViewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Points slot 0 at the current ObservableBoolean and drops the old one; null
                // leaves the slot unobserved.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read ViewModel.selected.get()
                    viewModelSelected1 = viewModelSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected1);
        }
        // Example: toggling selected sets 0x1. Since 0x1 & 0x6 is zero, the icon, title and click
        // action are skipped, and only the selection mark's visibility below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            // setText with an int treats the value as a string resource id, both here and for the
            // title.
            this.edoaddfieldsCreateBooleanValueIcon.setText(viewModelIcon);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edoaddfieldsCreateBooleanValueIcon, viewModelIconVisible);
            ru.gardetra.sbis.common.util.BindingAdapters.setTextColorRes(this.edoaddfieldsCreateBooleanValueIcon, viewModelIconColor);
            this.edoaddfieldsCreateBooleanValueTitle.setText(viewModelTitle);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mark is shown only while selected is true.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.edoaddfieldsCreateBooleanValueSelectionMark, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
