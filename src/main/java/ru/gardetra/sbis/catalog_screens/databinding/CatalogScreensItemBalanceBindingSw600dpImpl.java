/*
 * Binds the balance row variant for screens at least 600dp wide, with the same two labels and the
 * same WhrBalanceVm logic as the default row. Two dirty bits drive rebinding: 0x1 when the model
 * changes and 0x2 when everything is invalidated. Setting vm stores it, marks 0x1, notifies
 * property listeners and requests a rebind. The next executeBindings pass then writes the
 * warehouse name and the quantity text.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogScreensItemBalanceBindingSw600dpImpl extends CatalogScreensItemBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // The name and quantity ids are placed in slots 1 and 2 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_warehouse_name, 1);
        sViewsWithIds.put(R.id.balance_quantity, 2);
    }

    public CatalogScreensItemBalanceBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemBalanceBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first pass, which writes null and "" while vm is unset.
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
        if (BR.vm == variableId) {
            setVm((ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the vm property.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm vm = mVm;
        // Either bit selects a full rewrite. Example: flags of 0x2 or 0x1 both give a non-zero
        // result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm clears the name label with null text.
            this.balanceWarehouseName.setText(vm == null ? null : vm.getWarehouseName());
            // The quantity is blank for a null vm, a null quantity or getVisibleQuantity false;
            // otherwise its String.valueOf text is shown.
            this.balanceQuantity.setText(vm == null || vm.getQuantity() == null || !vm.getVisibleQuantity() ? "" : String.valueOf(vm.getQuantity()));
        }
    }
    /**
     * Replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
