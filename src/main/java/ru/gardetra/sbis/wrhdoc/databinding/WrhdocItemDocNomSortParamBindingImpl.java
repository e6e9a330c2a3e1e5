/*
 * Concrete sort-row binding. setViewModel stores the model, sets bit 0x2 and requests a rebind.
 * executeBindings then reads item and currentSortOptions from the model and registers that
 * ObservableField as local field 0, so later changes come back through onFieldChange as bit 0x1.
 * The selection mark is recomputed whenever any bit is set. The title is reset only when the model
 * changed or everything was invalidated, because it depends on item and not on the observable.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewStateKt;

/**
 * Класс генерации binding-класса для разметки {@link ru.gardetra.sbis.wrhdoc.R.layout#wrhdoc_item_doc_nom_sort_param wrhdoc_item_doc_nom_sort_param.xml}.
 * Класс синхронизирует указанный в разметке параметр сортировки с полем {@link #getViewModel() viewModel}.
 */
public class WrhdocItemDocNomSortParamBindingImpl extends WrhdocItemDocNomSortParamBinding {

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
    private final ConstraintLayout mboundView0;

    public WrhdocItemDocNomSortParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root in 0, the selection mark in 1 and the title in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomSortParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the currentSortOptions observable that executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views' tags are cleared along with the root's.
        this.wrhdocSelectionMark.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings, 0x7 and 0x6, so a full
                // invalidation refreshes both the mark and the title.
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
        // Only BR.viewModel is accepted; any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocNomSortItemViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x1 change from the observable while adding the
            // model-changed bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches updateRegistration(0, ...) in executeBindings, which is the only
                // registration, so the cast holds.
                return onChangeViewModelCurrentSortOptions((androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSortOptions(androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions> ViewModelCurrentSortOptions, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other fieldId returns
        // false and causes no rebind.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTitleId = 0;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions viewModelItem = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions> viewModelCurrentSortOptions = null;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomSortItemViewState viewModel = mViewModel;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.SortOptions viewModelCurrentSortOptionsGet = null;

        // Example: if only currentSortOptions changed, dirtyFlags is 0x1, which passes 0x7 but not
        // 0x6. The model is read and the mark is refreshed, while the title is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.currentSortOptions
                    viewModelCurrentSortOptions = viewModel.getCurrentSortOptions();
                }
                // Runs on every pass, so the listener follows the current field; when the model or
                // its field is null, null is registered.
                updateRegistration(0, viewModelCurrentSortOptions);


                // titleId is read only when the title will actually be set below, which is under
                // the same 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.item.titleId
                    if (viewModelItem != null) {
                        viewModelItemTitleId = viewModelItem.getTitleId();
                    }
                }
                // read viewModel.currentSortOptions.get()
                if (viewModelCurrentSortOptions != null) {
                    viewModelCurrentSortOptionsGet = viewModelCurrentSortOptions.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the ObservableField itself and the item; both are null when there is no
            // model.
            DocNomSortItemViewStateKt.isSelectedSortOptions(this.wrhdocSelectionMark, viewModelCurrentSortOptions, viewModelItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModelItemTitleId is a string resource id and stays 0 when the model or its item
            // is null.
            this.wrhdocTitle.setText(viewModelItemTitleId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentSortOptions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
