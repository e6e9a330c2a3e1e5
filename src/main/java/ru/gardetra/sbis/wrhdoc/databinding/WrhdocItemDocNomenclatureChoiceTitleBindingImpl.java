/*
 * Drives the title row of the choice list from a Title object by showing or hiding the balance and
 * cost views according to two booleans read from it. State lives in mDirtyFlags. setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits
 * under the lock before applying visibility. The title text view is only captured, never written.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.ChoiceDocNomenclatureTitleAdapterDelegate;

public class WrhdocItemDocNomenclatureChoiceTitleBindingImpl extends WrhdocItemDocNomenclatureChoiceTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its id rather than by a binding tag and lands in slot 3 of
        // the 4-slot array. That is why its tag is not cleared in the constructor.
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WrhdocItemDocNomenclatureChoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureChoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout is kept in a private field because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocBalance.setTag(null);
        this.wrhdocCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 alone still satisfies the 0x3 test, so both views
                // are refreshed.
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
            // Only the viewModel id is accepted. Other ids return false, and a value of the wrong
            // type fails the cast.
            setViewModel((ChoiceDocNomenclatureTitleAdapterDelegate.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceDocNomenclatureTitleAdapterDelegate.Title ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the Title as changed. The rebind request schedules executeBindings to
            // apply it.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean viewModelCostIsVisible = false;
        ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.ChoiceDocNomenclatureTitleAdapterDelegate.Title viewModel = mViewModel;
        boolean viewModelBalanceVisible = false;

        // With a null Title both booleans stay false, so both views get visible(view, false).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.costIsVisible
                    viewModelCostIsVisible = viewModel.getCostIsVisible();
                    // read viewModel.balanceVisible
                    viewModelBalanceVisible = viewModel.getBalanceVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocBalance, viewModelBalanceVisible);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCost, viewModelCostIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
