/*
 * Binds one regulation row to a Regulation, which supplies the title and UUID, and to a
 * RegulationsViewState, whose observable selectedRegulationId and searchText are watched through
 * two listener slots. Setters and field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and refreshes only the affected views. The
 * title view gets the title and the current search text, and the selection mark follows whether
 * the selected id equals the row's UUID. invalidateAll at the end of construction forces the first
 * full pass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemRegulationBindingImpl extends WrhdocItemRegulationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WrhdocItemRegulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the layout at index 0, the selection mark at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemRegulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds selectedRegulationId and 1 holds searchText, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[2]
            );
        this.wrhdocLayout.setTag(null);
        this.wrhdocSelectionMark.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings contains, so nothing is skipped on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown variable ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x4 lies in masks 0x1d and 0x16, so a new view state re-registers both fields and
            // refreshes the mark and the search text, but not the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x1d and 0x18, so the title and the mark are refreshed. Example:
            // with only 0x8 dirty, 0x8 & 0x16 = 0, so setSearchText is not called.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateSelectedRegulationId((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
            case 1 :
                return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateSelectedRegulationId(androidx.databinding.ObservableField<java.util.UUID> ViewStateSelectedRegulationId, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the slot dirty. Returning
        // false for other ids marks nothing.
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
            // Flags are read and zeroed under the lock, so a change that arrives during this pass
            // sets new bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.presentation.regulation.viewModel.RegulationsViewState viewState = mViewState;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation viewModel = mViewModel;
        java.lang.String viewStateSearchTextGet = null;
        java.lang.String viewModelTitle = null;
        java.util.UUID viewStateSelectedRegulationIdGet = null;
        boolean viewModelUuidEquals = false;
        androidx.databinding.ObservableField<java.util.UUID> viewStateSelectedRegulationId = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
        java.util.UUID viewModelUuid = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = selectedRegulationId | viewState | viewModel | full refresh. The id is read
            // again on a viewModel change because the match needs both sides.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewState != null
                        // read viewState.selectedRegulationId
                        viewStateSelectedRegulationId = (viewState != null) ? viewState.getSelectedRegulationId() : null;
                    // Points the slot-0 listener at the current field; with a null viewState the
                    // slot is left unwatched.
                    updateRegistration(0, viewStateSelectedRegulationId);
                    // read viewState.selectedRegulationId.get()
                    viewStateSelectedRegulationIdGet = (viewStateSelectedRegulationId != null) ? viewStateSelectedRegulationId.get() : null;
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

                    // read viewState.selectedRegulationId.get().equals(viewModel != null ? viewModel.uuid : null)
                    viewModelUuid = (viewModel != null) ? viewModel.getUuid() : null;
                    // The match is false when no id is selected or the row's uuid differs.
                    // Example: selected A with row A gives true, and a null selection gives false
                    // without calling equals.
                    viewModelUuidEquals = (viewStateSelectedRegulationIdGet != null) && viewStateSelectedRegulationIdGet.equals(viewModelUuid);
        }
        // 0x18 = viewModel | full refresh; the title ignores viewState.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                        // read viewModel.title
                        viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The match result decides the selection mark's state through visibleOrInvisible.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocSelectionMark, viewModelUuidEquals);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Passes the current search string to the title view; it is null when viewState or its
            // field is null.
            this.wrhdocTitle.setSearchText(viewStateSearchTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.selectedRegulationId
        flag 1 (0x2L): viewState.searchText
        flag 2 (0x4L): viewState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
