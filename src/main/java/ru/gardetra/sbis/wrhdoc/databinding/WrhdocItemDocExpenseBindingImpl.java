/*
 * Keeps an expense row's views in step with its ExpenseVm. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and a change to the view model's selectedUUID observable
 * arrives through onFieldChange as a third bit. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs are marked. Name, search text, sum and
 * account name follow the view model itself, while the selection marker also follows selectedUUID,
 * so picking another row redraws just that marker.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.UUID;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ExpenseVm;

public class WrhdocItemDocExpenseBindingImpl extends WrhdocItemDocExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the barrier is looked up by id, in slot 5. The other views take slots 1 to 4 and
        // are found by their binding tags, which the setTag(null) calls below then clear.
        sViewsWithIds.put(R.id.wrhdoc_price_barrier, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WrhdocItemDocExpenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the selectedUUID observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (FilterSearchTextView) bindings[2]
            , (TextView) bindings[4]
            , (Barrier) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes every block in executeBindings run, since both the 0x6 and 0x7
                // masks include it.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ExpenseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpenseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself, which reruns both the text block and the
            // selection block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectedUUID registration made in executeBindings. No other slot
                // is registered, so every other id returns false.
                return onChangeViewModelSelectedUUID((ObservableField<UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUUID(ObservableField<UUID> ViewModelSelectedUUID, int fieldId) {
        // ObservableField reports its changes as BR._all. Only that id sets bit 0x1 and returns
        // true, which makes the base class schedule a rebind.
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
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSearchText = null;
        Double viewModelSum = null;
        UUID viewModelUUID = null;
        ObservableField<UUID> viewModelSelectedUUID = null;
        String viewModelAccountName = null;
        String viewModelName = null;
        UUID viewModelSelectedUUIDGet = null;
        ExpenseVm viewModel = mViewModel;

        // Example: after only a selectedUUID change, dirtyFlags is 0x1. This block runs because
        // 0x1 & 0x7 is non-zero, but the next one does not because 0x1 & 0x6 is 0, so only the
        // selection marker is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uuid
                    viewModelUUID = viewModel.getUuid();
                    // read viewModel.selectedUUID
                    viewModelSelectedUUID = viewModel.getSelectedUUID();
                }
                // Re-registers slot 0 on the current selectedUUID. With a null view model, passing
                // null here drops any earlier listener.
                updateRegistration(0, viewModelSelectedUUID);


                if (viewModelSelectedUUID != null) {
                    // read viewModel.selectedUUID.get()
                    viewModelSelectedUUIDGet = viewModelSelectedUUID.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.getAccountName();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.sum
                    viewModelSum = viewModel.getSum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, each setter in this block receives null.
            BindingAttributeKt.expenseName(this.wrhdocName, viewModelName);
            this.wrhdocName.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocPrice, viewModelSum);
            TextViewBindingAdapter.setText(this.wrhdocType, viewModelAccountName);
            // The type text and this call both receive accountName, which is null when there is no
            // view model.
            ExtensionKt.visibleIsNotEmpty(this.wrhdocType, viewModelAccountName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the selected id and this row's uuid, each null when missing. It is the only
            // call rerun when just selectedUUID changes.
            BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewModelSelectedUUIDGet, viewModelUUID, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedUUID
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
