/*
 * Binds one serial-number filter option row. A SerialNumberFilterOption supplies a name resource
 * and an optional count, and a nullable Boolean decides whether the selection mark shows. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose inputs changed. The constructor
 * ends with invalidateAll so that the first pass writes every view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption;

public class WrhdocItemSerialNumberFilterBindingImpl extends WrhdocItemSerialNumberFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id; here that is only the guideline, which
     * goes into slot 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wrhdoc_guideline, 4);
    }

    public WrhdocItemSerialNumberFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the layout root at 0 and the views at 1 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WrhdocItemSerialNumberFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The views are already held in fields, so their tags are reset to null.
        this.wrhdocCounter.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocSelectionMark.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag and requests a rebind, so the text and the selection
        // mark are written on the first pass even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so it
                // forces every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether set by a setter or by invalidateAll, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable leaves variableSet false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SerialNumberFilterOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Only bit 0 is added, so the next pass refreshes the selection mark but leaves the
            // name and counter alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SerialNumberFilterOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain fields, not observables, so there is nothing to listen to and
        // no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String wrhdocCounterTextViewModelCount = null;
        ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.Integer viewModelCount = null;
        int viewModelName = 0;
        boolean wrhdocCounterViewModelCountNotNull = false;
        java.lang.String viewModelCountToString = null;

        // Mask 0x5 covers isSelected or full invalidation. After only setIsSelected(true) the
        // flags are 0x1, so this branch runs and the 0x6 branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, count stays null and name stays 0; a null count then
                // gives null text and false for the visibility flag.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.count.toString()
                viewModelCountToString = (viewModelCount) != null ? (viewModelCount).toString() : null;
                // read viewModel.count != null
                wrhdocCounterViewModelCountNotNull = (viewModelCount) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A count of 12 becomes the text "12" and the counter gets true; a null count gives
            // null text and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCounter, viewModelCountToString);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCounter, wrhdocCounterViewModelCountNotNull);
            // viewModelName is an int, so this calls the resource-id overload of setText.
            this.wrhdocName.setText(viewModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox turns a null isSelected into false, so an unset flag counts as not
            // selected.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocSelectionMark, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
