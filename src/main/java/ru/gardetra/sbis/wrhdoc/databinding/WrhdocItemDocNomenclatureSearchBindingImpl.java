/*
 * Binds a NomenclatureSearchListViewState onto one SearchInput panel, which is also the layout
 * root. Setting the view model, or a change in any of its three observables (search text, filter
 * flag, selected filters), ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reapplies only the panel properties whose masks
 * they hit. Local field ids 0–2 tie each observable registration to bits 0x1, 0x2 and 0x4 in
 * onFieldChange. Bit 0x8 marks a new view model and 0x10 a full invalidation; the five event
 * subjects are pushed only when one of these two is set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewState;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions;

public class WrhdocItemDocNomenclatureSearchBindingImpl extends WrhdocItemDocNomenclatureSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemDocNomenclatureSearchBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved because exactly three observables are registered, at ids
        // 0, 1 and 2. The single mapped view, bindings[0], is the root SearchInput.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[0]
            );
        this.wrhdocSearchFilterPanel.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every property, because 0x10 lies inside every mask used
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x10 alone still matches
                // the 0x19, 0x1a, 0x1c and 0x18 masks, so a full pass follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model change, an observable change or an
            // invalidation, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NomenclatureSearchListViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NomenclatureSearchListViewState ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model. Bit 0x8 falls in all four masks, so every property is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Ids other than
        // 0–2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNecessaryShowFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFilters((androidx.databinding.ObservableField<SelectedFilterOptions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only whole-value notifications (BR._all) mark the text dirty. Any other field id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNecessaryShowFilter(androidx.databinding.ObservableBoolean ViewModelNecessaryShowFilter, int fieldId) {
        // The same rule as for search text, but it sets bit 0x2, which only the 0x1a mask (filter
        // visibility) consumes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilters(androidx.databinding.ObservableField<SelectedFilterOptions> ViewModelSelectedFilters, int fieldId) {
        // Sets bit 0x4, which only the 0x1c mask (selected filters) consumes.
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
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. A change that arrives
            // during the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        int viewModelSearchTextIsNull = 0;
        ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions viewModelSelectedFiltersGet = null;
        boolean viewModelNecessaryShowFilterGet = false;
        androidx.databinding.ObservableBoolean viewModelNecessaryShowFilter = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewState viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions> viewModelSelectedFilters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        io.reactivex.subjects.Subject<java.lang.Boolean> viewModelSearchFocusChangeObservable = null;
        io.reactivex.subjects.Subject<java.lang.String> viewModelSearchQueryChangedObservable = null;
        io.reactivex.subjects.Subject<java.lang.Object> viewModelCancelSearchObservable = null;
        io.reactivex.subjects.Subject<java.lang.String> viewModelSearchFieldEditorActionsObservable = null;
        io.reactivex.subjects.Subject<java.lang.Object> viewModelFilterClickObservable = null;

        // 0x1f covers bits 0–4. The derived bits 0x20 and 0x40 are only ever added further down,
        // and only to the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10. For example, a searchText change alone (0x1) re-reads the
            // text, and so does a new view model (0x8).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                // Runs even when the view model is null, so the listener at id 0 follows whichever
                // observable is current, including none.
                updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }


                    // read viewModel.searchText.get() == null
                    viewModelSearchTextIsNull = ((viewModelSearchTextGet) == (null)) ? (1) : (0);
                // Records the null branch in the derived bits 0x40 (null) or 0x20 (non-null).
                // These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSearchTextIsNull != 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a = 0x2 | 0x8 | 0x10. If the view model or its observable is null, the flag stays
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.necessaryShowFilter
                        viewModelNecessaryShowFilter = viewModel.getNecessaryShowFilter();
                    }
                updateRegistration(1, viewModelNecessaryShowFilter);


                    if (viewModelNecessaryShowFilter != null) {
                        // read viewModel.necessaryShowFilter.get()
                        viewModelNecessaryShowFilterGet = viewModelNecessaryShowFilter.get();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10. The selected options stay null when the view model or its
            // field is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFilters
                        viewModelSelectedFilters = viewModel.getSelectedFilters();
                    }
                updateRegistration(2, viewModelSelectedFilters);


                    if (viewModelSelectedFilters != null) {
                        // read viewModel.selectedFilters.get()
                        viewModelSelectedFiltersGet = viewModelSelectedFilters.get();
                    }
            }
            // 0x18 = 0x8 | 0x10. The subjects are not observables, so replacing one inside the
            // same view model triggers no rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterClickSubject
                        viewModelFilterClickObservable = viewModel.getFilterClickSubject();
                        // read viewModel.searchQueryChangedSubject
                        viewModelSearchQueryChangedObservable = viewModel.getSearchQueryChangedSubject();
                        // read viewModel.setSearchFieldEditorActionsSubject
                        viewModelSearchFieldEditorActionsObservable = viewModel.getSetSearchFieldEditorActionsSubject();
                        // read viewModel.cancelSearchSubject
                        viewModelCancelSearchObservable = viewModel.getCancelSearchSubject();
                        // read viewModel.searchFocusChangeSubject
                        viewModelSearchFocusChangeObservable = viewModel.getSearchFocusChangeSubject();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a property is set only when
        // its value was just read.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setSelectedFilters(this.wrhdocSearchFilterPanel, viewModelSelectedFiltersGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, all five subjects are null and are passed to the adapters as
            // null.
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewStateKt.setCancelSearchObservable(this.wrhdocSearchFilterPanel, viewModelCancelSearchObservable);
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewStateKt.setFilterClickObservable(this.wrhdocSearchFilterPanel, viewModelFilterClickObservable);
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewStateKt.setSearchFieldEditorActionsObservable(this.wrhdocSearchFilterPanel, viewModelSearchFieldEditorActionsObservable);
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewStateKt.setSearchFocusChangeObservable(this.wrhdocSearchFilterPanel, viewModelSearchFocusChangeObservable);
            ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewStateKt.setSearchQueryChangedObservable(this.wrhdocSearchFilterPanel, viewModelSearchQueryChangedObservable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives false when the view model or the observable is null.
            wrhdocSearchFilterPanel.setHasFilter(viewModelNecessaryShowFilterGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null text is shown as an empty string. For example, get() returns null, IsNull
            // becomes 1, and "" is set.
            wrhdocSearchFilterPanel.setSearchText(viewModelSearchTextIsNull != 0 ? "" : viewModelSearchTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.necessaryShowFilter
        flag 2 (0x4L): viewModel.selectedFilters
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.searchText.get() != null
        flag 6 (0x40L): viewModel.searchText.get() == null
    flag mapping end*/
}
