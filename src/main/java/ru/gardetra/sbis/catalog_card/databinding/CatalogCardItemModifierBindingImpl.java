/*
 * Shows one modifier row from a ModifierVm: its name, its cost formatted as a sum, and a start
 * margin that depends on its depth. The model's values are read through plain getters, not
 * observables. The row therefore refreshes only when setViewModel or invalidateAll marks it dirty
 * and executeBindings runs. Bit 0 tracks the model and bit 1 the full invalidation, and either bit
 * rebinds all three values.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogCardItemModifierBindingImpl extends CatalogCardItemModifierBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CatalogCardItemModifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views, for the name and the cost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemModifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because nothing observable is registered; changes inside the model only
        // show after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. With mask 0x3 it redraws the row even before any
                // model is set, which fills in empty text and a margin for depth 0.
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
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 marks a new model. Assigning the same instance again still forces a full
            // rebind of the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are read and reset under the lock, so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel = mViewModel;
        // After setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so name, cost and
        // margin are all rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cost stays boxed, so a missing cost leaves the cost text empty rather than
            // formatting a zero.
            java.lang.Double viewModelCost = viewModel == null ? null : viewModel.getCost();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel == null ? null : viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCost == null ? null : ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils.INSTANCE.formatSum(viewModelCost, false));
            // With no model the depth defaults to 0 when the hierarchy margin is applied.
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.setMarginForModifiersHierarchy(this.mboundView1, viewModel == null ? 0 : viewModel.getDepth());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
