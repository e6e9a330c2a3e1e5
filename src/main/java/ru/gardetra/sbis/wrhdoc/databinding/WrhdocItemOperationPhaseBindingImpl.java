/*
 * Renders one Phase row: the title goes into the name view, the current search text is handed to
 * the same view, and the selection mark is shown only when the marked UUID equals the phase's
 * uuid. Each setter stores its input, sets its own bit in mDirtyFlags and requests a rebind. The
 * two LiveData inputs are also registered in local slots 0 and 1, so a value change in either
 * reaches onFieldChange, which sets the same bit. executeBindings takes the bits under the lock
 * and recomputes only the outputs whose inputs are dirty, using 0xc for the title, 0x9 for the
 * search text and 0xe for the mark.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemOperationPhaseBindingImpl extends WrhdocItemOperationPhaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WrhdocItemOperationPhaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the LinearLayout root, 1 is the name view and 2 is the
        // selection mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemOperationPhaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of LiveData slots, searchText and markedPhaseUUID.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocSelectionMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) appears in each of the masks 0xe, 0xc and 0x9, so an invalidation
                // recomputes the title, the search text and the mark.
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
        // Three ids are accepted, and each one is routed to its typed setter; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase) variable);
        }
        else if (BR.searchText == variableId) {
            setSearchText((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (BR.markedPhaseUUID == variableId) {
            setMarkedPhaseUUID((androidx.lifecycle.LiveData<java.util.UUID>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable androidx.lifecycle.LiveData<java.lang.String> SearchText) {
        // Slot 0 must match case 0 in onFieldChange, which maps a change of this LiveData to bit
        // 0x1.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) SearchText);
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    public void setMarkedPhaseUUID(@Nullable androidx.lifecycle.LiveData<java.util.UUID> MarkedPhaseUUID) {
        // Slot 1 matches case 1 in onFieldChange, so a change of the marked UUID sets bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) MarkedPhaseUUID);
        this.mMarkedPhaseUUID = MarkedPhaseUUID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.markedPhaseUUID);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase ViewModel) {
        // The Phase is not observed; a change inside it shows only after it is set again or the
        // binding is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMarkedPhaseUUID((androidx.lifecycle.LiveData<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.lifecycle.LiveData<java.lang.String> SearchText, int fieldId) {
        // Only a change reported with BR._all marks the search text dirty and returns true; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkedPhaseUUID(androidx.lifecycle.LiveData<java.util.UUID> MarkedPhaseUUID, int fieldId) {
        // Same rule as for the search text, but it sets bit 0x2 so that only the selection mark is
        // recomputed.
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
            // Copying and resetting inside the lock keeps bits that arrive during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> searchText = mSearchText;
        androidx.lifecycle.LiveData<java.util.UUID> markedPhaseUUID = mMarkedPhaseUUID;
        java.lang.String searchTextValue = null;
        java.lang.String viewModelTitle = null;
        boolean visibleWrhdocSelectionMark = false;
        java.util.UUID markedPhaseUUIDValue = null;
        java.util.UUID viewModelUuid = null;

        // Example: when only the marked UUID changes, dirtyFlags is 0x2; 0x2 & 0xe is nonzero, so
        // the mark is recomputed, while 0x2 & 0xc is zero, so the title is not read again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uuid
                    viewModelUuid = viewModel.getUuid();
                }
                if (markedPhaseUUID != null) {
                    // read markedPhaseUUID.getValue()
                    markedPhaseUUIDValue = markedPhaseUUID.getValue();
                }
                // A null marked value leaves the flag false, so the mark is hidden. With a marked
                // value but no view model, equals compares against null and also gives false.
                if (markedPhaseUUIDValue != null) {
                    // read markedPhaseUUID.getValue().equals(viewModel.uuid)
                    visibleWrhdocSelectionMark = markedPhaseUUIDValue.equals(viewModelUuid);
                }
            // The title depends only on the view model or a full invalidation, which together make
            // up mask 0xc.
            if((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Mask 0x9 is the search text or a full invalidation. The value stays null when there is
        // no LiveData or it holds no value yet.
        if ((dirtyFlags & 0x9L) != 0) {

                if (searchText != null) {
                    // read searchText.getValue()
                    searchTextValue = searchText.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null title is passed through unchanged when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocName, viewModelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.wrhdocName.setSearchText(searchTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The computed flag is written whenever the phase, the marked UUID or the
            // full-invalidation bit is dirty.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocSelectionMark, visibleWrhdocSelectionMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): markedPhaseUUID
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
