/*
 * Binds a filter-parameter row to a DocNomFilterItemViewState. The counter text comes from the
 * state, the title from a string resource id, and the selection mark from the state's observable
 * current filter options. The view model setter and invalidateAll set dirty bits and request a
 * rebind. executeBindings reads the bits, subscribes to the observable field and updates only the
 * views whose inputs changed. A later change of that field comes back through onFieldChange as bit
 * 0, which refreshes the selection mark alone.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WrhdocItemDocNomFilterParamBindingImpl extends WrhdocItemDocNomFilterParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings only needs the four
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocNomFilterParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the row's root layout, and slots 1 to 3 are the selection mark, the title and the
     * counter. The 1 is the single observed local field, currentFilterOptions.
     */
    private WrhdocItemDocNomFilterParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocCounter.setTag(null);
        this.wrhdocSelectionMark.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.viewModel and returns true for it; any other id yields false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.wrhdoc.BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2), which is enough for all three views to be recomputed on the next pass.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.wrhdoc.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentFilterOptions((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0 (0x1) and returns true.
     */
    private boolean onChangeViewModelCurrentFilterOptions(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions> ViewModelCurrentFilterOptions, int fieldId) {
        if (fieldId == ru.gardetra.sbis.wrhdoc.BR._all) {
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
        // Copy and clear happen under one lock, so a change that arrives during the view updates
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTitleId = 0;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions viewModelItem = null;
        java.lang.String viewModelCounter = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions> viewModelCurrentFilterOptions = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions viewModelCurrentFilterOptionsGet = null;

        // Mask 0x7 covers all three bits, so values are gathered for any pending change, including
        // a change of the observable field alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read mViewModel.item
                    viewModelItem = viewModel.getItem();
                    // read mViewModel.currentFilterOptions
                    viewModelCurrentFilterOptions = viewModel.getCurrentFilterOptions();
                }
                // Subscribes local field 0 to the current options field, and this subscription
                // delivers later onFieldChange(0, …) calls. With no view state the value is null,
                // so no field stays observed.
                updateRegistration(0, viewModelCurrentFilterOptions);

            // Title and counter depend only on the view state itself, so they use mask 0x6 and
            // skip a pure options change: for dirtyFlags 0x1, 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelItem != null) {
                    // read mViewModel.item.titleId
                    viewModelItemTitleId = viewModelItem.getTitleId();
                }
            }
                if (viewModelCurrentFilterOptions != null) {
                    // read mViewModel.currentFilterOptions.get()
                    viewModelCurrentFilterOptionsGet = viewModelCurrentFilterOptions.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.counter
                    viewModelCounter = viewModel.getCounter();
                }
            }
        }
        // Written only when a new state or a full refresh is pending; the title is set from a
        // resource id, not from a string.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCounter, viewModelCounter);
            this.wrhdocTitle.setText(viewModelItemTitleId);
        }
        // The selection mark is recomputed for any pending bit, and the adapter receives both the
        // observable field itself and the row's item.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewStateKt.setSelectedFilterOptions(this.wrhdocSelectionMark, viewModelCurrentFilterOptions, viewModelItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentFilterOptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
