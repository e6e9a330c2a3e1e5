/*
 * Binds one InventoryTypeViewState to an inventory type row. Setting the state marks bit 0 dirty
 * and requests a rebind. executeBindings then reads the state's string resource id and applies it
 * to the name view through BindingAttributeKt.setText. No observable fields are watched, so only
 * setViewState or invalidateAll cause a refresh.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type.InventoryTypeViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;

public class WrhdocItemInventoryTypeBindingImpl extends WrhdocItemInventoryTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The selection mark has no binding expression, so it is located by its id and stored in
        // slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_selection_mark, 2);
    }

    public WrhdocItemInventoryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemInventoryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing in the state is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FilterSearchTextView) bindings[1]
            , (View) bindings[2]
            );
        // Only the two views found by tag have their tags cleared; the selection mark was found by
        // id.
        this.wrhdocLayout.setTag(null);
        this.wrhdocName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask, so a full invalidation reapplies the name text.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so callers can tell the variable was not applied.
        if (BR.viewState == variableId) {
            setViewState((InventoryTypeViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable InventoryTypeViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view state the id stays 0, and 0 is what gets passed to setText.
        int viewStateStrId = 0;
        InventoryTypeViewState viewState = mViewState;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewState != null) {
                    // read viewState.strId
                    viewStateStrId = viewState.getStrId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAttributeKt.setText(this.wrhdocName, viewStateStrId);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
