/*
 * Implements the regulation row binding. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits under the
 * object lock and pushes only the affected values into the views. The two LiveData variables are
 * observed in slots 0 and 1, so their value changes reach onFieldChange and set the same bits as
 * the setters. The Regulation is not observed, so changes inside it show only after setViewModel
 * or invalidateAll; bit 3 means a full refresh.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.UUID;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;

@SuppressWarnings("FieldCanBeLocal")
public class WrhdocItemOperationRegulationBindingImpl extends WrhdocItemOperationRegulationBinding  {

    /**
     * Both are null, so mapBindings finds all three views through their binding tags, which the
     * constructor then clears with setTag(null).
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
    private final LinearLayout mboundView0;

    public WrhdocItemOperationRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root LinearLayout, 1 the name view
        // and 2 the checkbox, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private WrhdocItemOperationRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots used by updateLiveDataRegistration in the two LiveData
        // setters.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[2]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocCheckbox.setTag(null);
        this.wrhdocName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone meets every mask tested in
                // executeBindings (0xd, 0xc, 0xa), so all three views are refreshed.
                mDirtyFlags = 0x8L;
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
        if (BR.markedRegulations == variableId) {
            setMarkedRegulations((LiveData<Map<java.util.UUID, java.util.UUID>>) variable);
        }
        else if (BR.searchText == variableId) {
            setSearchText((LiveData<String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Regulation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarkedRegulations(@Nullable LiveData<Map<UUID, UUID>> MarkedRegulations) {
        // Moves the slot 0 observer from any previous LiveData to this one, so later value changes
        // call onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, MarkedRegulations);
        this.mMarkedRegulations = MarkedRegulations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.markedRegulations);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable LiveData<String> SearchText) {
        updateLiveDataRegistration(1, SearchText);
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Regulation ViewModel) {
        // There is no updateLiveDataRegistration here: the Regulation is held as a plain object,
        // so edits inside it do not trigger a rebind by themselves.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns true when the change marked something dirty; any fieldId other than BR._all is
     * ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarkedRegulations((LiveData<Map<UUID, UUID>>) object, fieldId);
            case 1 :
                return onChangeSearchText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkedRegulations(LiveData<Map<UUID, UUID>> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(LiveData<String> object, int fieldId) {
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
            // Takes the snapshot and clears the flags under one lock, so a setter running during
            // this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.util.Map<java.util.UUID, java.util.UUID>> markedRegulations = mMarkedRegulations;
        androidx.lifecycle.LiveData<java.lang.String> searchText = mSearchText;
        boolean viewModelInMarkedsBoolean = false;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation viewModel = mViewModel;
        java.lang.String searchTextGetValue = null;
        java.util.UUID viewModelUuid = null;

        // 0xd covers markedRegulations, viewModel or a full refresh. For example, after
        // setViewModel alone (0x4) this block and the title block run, but 0x4 & 0xa is 0, so the
        // search text is not reapplied.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read markedRegulations.getValue()
                    java.util.Map<java.util.UUID, java.util.UUID> markedRegulationsGetValue = null;
                    if (markedRegulations != null) {
                        markedRegulationsGetValue = markedRegulations.getValue();
                    }
                    if (viewModel != null) {
                        // read viewModel.getUuid()
                        viewModelUuid = viewModel.getUuid();
                    }


                    // viewModelUuid stays null when viewModel is null, and the checkbox stays
                    // false when the LiveData or its value is null.
                    if (markedRegulationsGetValue != null) {
                        // read markedRegulations.getValue().containsKey(viewModel.getUuid())
                        viewModelInMarkedsBoolean = markedRegulationsGetValue.containsKey(viewModelUuid);
                    }
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (searchText != null) {
                    // read searchText.getValue()
                    searchTextGetValue = searchText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.wrhdocCheckbox.setIsChecked(viewModelInMarkedsBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs after setText in the same pass, so on a full refresh the search text is passed
            // once the title is already in place.
            this.wrhdocName.setSearchText(searchTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markedRegulations
        flag 1 (0x2L): searchText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
