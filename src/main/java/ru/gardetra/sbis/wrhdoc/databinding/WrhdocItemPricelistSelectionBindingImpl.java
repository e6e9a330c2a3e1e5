/*
 * Binds one price-list row to two inputs: a DiscountInfo that supplies the row's name and UUID,
 * and a PriceListSelectionViewState whose observable search text and selected id are watched
 * through two listener slots. Setters and field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. The name view receives the name and the search text, and the selection
 * mark follows whether the selected id equals the row's UUID. invalidateAll, called at the end of
 * construction, forces the first full pass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemPricelistSelectionBindingImpl extends WrhdocItemPricelistSelectionBinding {

    /**
     * No included layouts and no views mapped by id are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WrhdocItemPricelistSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views: index 0 is kept as mboundView0, 1 is the
        // search-aware name view wrhdocName, and 2 is the selection mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemPricelistSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateRegistration and onFieldChange use:
        // slot 0 for currentSelectedId and slot 1 for searchText.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views carried when they were looked up, then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocSelectionMark.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings includes, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone already selects every refresh; this
                // also overwrites the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than viewState and viewModel returns false; a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewState ViewState) {
        // The value is stored before the bit is set, so the next executeBindings reads it. 0x4
        // lies in masks 0x1d and 0x16, so both observable fields are re-registered on the new
        // state and the mark and search text are refreshed.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo ViewModel) {
        // 0x8 lies in masks 0x1d and 0x18, so the mark and the name are refreshed. Example: with
        // only 0x8 dirty, 0x8 & 0x16 = 0, so setSearchText is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCurrentSelectedId((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
            case 1 :
                return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateCurrentSelectedId(androidx.databinding.ObservableField<java.util.UUID> ViewStateCurrentSelectedId, int fieldId) {
        // Only a whole-field notification with BR._all, which ObservableField.set sends, marks
        // 0x1. Any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSearchText(androidx.databinding.ObservableField<java.lang.String> ViewStateSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for a later pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewState viewState = mViewState;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo viewModel = mViewModel;
        java.lang.String viewStateSearchTextGet = null;
        boolean viewModelUuidEquals = false;
        java.lang.String viewModelName = null;
        java.util.UUID viewStateCurrentSelectedIdGet = null;
        androidx.databinding.ObservableField<java.util.UUID> viewStateCurrentSelectedId = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
        java.util.UUID viewModelUuid = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = currentSelectedId | viewState | viewModel | full refresh. The viewModel bit
            // is included because the match below needs the selected id even when only the row
            // changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewState != null
                        // read viewState.currentSelectedId
                        viewStateCurrentSelectedId = (viewState != null) ? viewState.getCurrentSelectedId() : null;
                    // Points the slot-0 listener at the current field; with a null viewState the
                    // slot is left unwatched.
                    updateRegistration(0, viewStateCurrentSelectedId);
                    // read viewState.currentSelectedId.get()
                    viewStateCurrentSelectedIdGet = (viewStateCurrentSelectedId != null) ? viewStateCurrentSelectedId.get() : null;
            }
            // 0x16 = searchText | viewState | full refresh.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewState != null
                        // read viewState.searchText
                        viewStateSearchText = (viewState != null) ? viewState.getSearchText() : null;
                    updateRegistration(1, viewStateSearchText);
                    // read viewState.searchText.get()
                    viewStateSearchTextGet = (viewStateSearchText != null) ? viewStateSearchText.get() : null;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                    // read viewState.currentSelectedId.get().equals(viewModel != null ? viewModel.uuid : null)
                    viewModelUuid = (viewModel != null) ? viewModel.getUuid() : null;
                    // The match is false when no id is selected or the row's uuid differs.
                    // Example: selected A with row A gives true, row B gives false, and a null
                    // selection gives false without calling equals.
                    viewModelUuidEquals = (viewStateCurrentSelectedIdGet != null) && viewStateCurrentSelectedIdGet.equals(viewModelUuid);
        }
        // 0x18 = viewModel | full refresh; the name depends on nothing in viewState.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                        // read viewModel.name
                        viewModelName = (viewModel != null) ? viewModel.getName() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes the current search string to the name view; it is null when viewState or its
            // field is null.
            this.wrhdocName.setSearchText(viewStateSearchTextGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The match result from above decides the selection mark's state through
            // visibleOrInvisible.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocSelectionMark, viewModelUuidEquals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.currentSelectedId
        flag 1 (0x2L): viewState.searchText
        flag 2 (0x4L): viewState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
