/*
 * Updates an expense header row from its ExpenseHeaderVm. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, and each then requests a rebind. executeBindings
 * swaps the flags for zero under the lock and, if either bit is set, reads expenseType and writes
 * it into the type TextView. The header TextView is only held for callers and is never written
 * here. No observables are watched, so a change inside the view model shows only after
 * setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ExpenseHeaderVm;

public class WrhdocItemDocExpenseHeaderBindingImpl extends WrhdocItemDocExpenseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header view has no expression, so it is looked up by id in slot 2. The type view in
        // slot 1 is found by its binding tag, which is cleared below.
        sViewsWithIds.put(R.id.wrhdoc_header, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WrhdocItemDocExpenseHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocExpenseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ExpenseHeaderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpenseHeaderVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelExpenseType = null;
        ExpenseHeaderVm viewModel = mViewModel;

        // Example: right after construction, dirtyFlags is 0x2 and 0x2 & 0x3 is non-zero. With no
        // view model yet, expenseType stays null for both calls below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.expenseType
                    viewModelExpenseType = viewModel.getExpenseType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set from expenseType before the text itself, and both calls receive
            // the same value.
            ExtensionKt.visibleIsNotEmpty(this.wrhdocType, viewModelExpenseType);
            TextViewBindingAdapter.setText(this.wrhdocType, viewModelExpenseType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
