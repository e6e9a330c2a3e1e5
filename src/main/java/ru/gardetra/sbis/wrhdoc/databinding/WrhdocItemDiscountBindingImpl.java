/*
 * Applies a DiscountInfo view model and a search string to the discount row. The name goes through
 * TextViewBindingAdapter.setText, and the search string goes to the same FilterSearchTextView via
 * setSearchText. Each setter raises its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then updates only what the raised bits cover, and bit 2 forces both updates.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemDiscountBindingImpl extends WrhdocItemDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WrhdocItemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the FrameLayout root and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            );
        // The root is kept only here; the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit, present in both executeBindings masks 0x5 and 0x6.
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
        // Two variable ids are accepted; any other returns false.
        if (BR.searchText == variableId) {
            setSearchText((String) variable);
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
    public void setSearchText(@Nullable String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            // OR keeps the viewModel and full-rebind bits that may already be pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a bit raised after this point is handled by
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo viewModel = mViewModel;
        java.lang.String searchText = mSearchText;
        java.lang.String viewModelName = null;

        // Mask 0x5 means viewModel or full rebind; a null view model leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.wrhdocName, viewModelName);
        }
        // Mask 0x6 means searchText or full rebind; e.g. after setSearchText alone the flags are
        // 0x2, so 0x2 & 0x5 = 0 leaves the name untouched while 0x2 & 0x6 = 2 applies the search
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.wrhdocName.setSearchText(searchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): searchText
        flag 2 (0x4L): null
    flag mapping end*/
}
