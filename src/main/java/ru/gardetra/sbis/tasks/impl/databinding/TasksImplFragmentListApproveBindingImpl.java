/*
 * Concrete binding for the approve-list layout that only locates views. Six views are found by id
 * into slots 1–6, and the root ConstraintLayout is slot 0. No view in this layout reads the view
 * model, so setViewModel just stores it, onFieldChange never marks anything and executeBindings
 * only clears the dirty bits.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.tasks.impl.BR;

public class TasksImplFragmentListApproveBindingImpl extends TasksImplFragmentListApproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. Each id maps to the slot index the private constructor casts from,
        // so changing an index here means changing the matching cast below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_search_parent, 1);
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_search_filter_panel, 2);
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_refresh, 3);
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_header_date, 4);
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_list_content, 5);
        sViewsWithIds.put(ru.gardetra.sbis.tasks.impl.R.id.tasks_impl_dialogs_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TasksImplFragmentListApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TasksImplFragmentListApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ru.gardetra.sbis.design.list_header.HeaderDateView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, as the other bound views don't need it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes the binding report pending work; executeBindings has nothing
                // to apply for it.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.tasks.impl.list.TasksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
