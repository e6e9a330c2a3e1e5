/*
 * Implements the folder row binding with the same dirty-bit scheme as the item row, but with only
 * one observed LiveData slot. setSearchText registers slot 0 and sets bit 0, setViewModel only
 * stores its value and sets bit 1, and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the bits under the lock. It then sets the title text when bit 1 or 2 is set, and passes
 * the search text when bit 0 or 2 is set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation;

@SuppressWarnings("FieldCanBeLocal")
public class WrhdocItemOperationRegulationFolderBindingImpl extends WrhdocItemOperationRegulationFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has an id but no binding expression, so it is listed here to land at index 2
        // of the mapBindings array; that is also why the constructor does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_arrow, 2);
    }

    public WrhdocItemOperationRegulationFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private WrhdocItemOperationRegulationFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, used for searchText; the Regulation needs none because it
        // is not observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            );
        this.wrhdocLayout.setTag(null);
        this.wrhdocTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks 0x6 and 0x5, so a full refresh updates both the title
                // text and the search text.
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
        if (BR.searchText == variableId) {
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
    public void setSearchText(@Nullable LiveData<String> SearchText) {
        updateLiveDataRegistration(0, SearchText);
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Regulation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other localFieldId returns false and causes no rebind.
                return onChangeSearchText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(LiveData<String> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> searchText = mSearchText;
        java.lang.String viewModelTitle = null;
        java.lang.String searchTextGetValue = null;

        // 0x6 means viewModel or a full refresh. For example, a search text change alone (0x1)
        // skips this block and keeps the current title, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null viewModel leaves viewModelTitle null, and that null is still passed
                    // to setText below.
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (searchText != null) {
                    // read searchText.getValue()
                    searchTextGetValue = searchText.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.wrhdocTitle.setSearchText(searchTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
