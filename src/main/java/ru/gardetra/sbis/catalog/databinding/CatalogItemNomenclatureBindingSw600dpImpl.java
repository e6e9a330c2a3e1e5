/*
 * Binds a catalog_item_nomenclature row to its item and list view state, showing the stock balance
 * only while the view state's permission flag is true. Setter calls and changes to that flag set
 * dirty bits under this object's lock and schedule a rebind. executeBindings snapshots and resets
 * the bits, swaps the listener onto the current permission observable, and then rewrites all three
 * text views together.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog.BR;
import ru.gardetra.sbis.catalog.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogItemNomenclatureBindingSw600dpImpl extends CatalogItemNomenclatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_item_name, 1);
        sViewsWithIds.put(R.id.catalog_item_balance, 2);
        // mapBindings places the root in slot 0 and the name, balance and price views in slots 1
        // to 3, so it needs 4 slots.
        sViewsWithIds.put(R.id.catalog_item_price, 3);
    }

    public CatalogItemNomenclatureBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogItemNomenclatureBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot holds the observed permission flag. The root's tag is reset
        // before setRootTag stores this binding on it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 requests a full refresh. 0x1, 0x2 and 0x4 track the flag, the item and the
                // view state, and assigning here clears them.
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
        // Only viewModel and viewState are accepted. Anything else returns false, and a mistyped
        // value throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2, because bit 0x1 is taken by local field 0. The rebind is deferred, so
            // repeated setter calls produce one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Changing the view state can change which permission observable is watched, and
            // executeBindings handles that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A plain set on the ObservableBoolean arrives as BR._all. Local field 0 then maps to bit
        // 0x1, and returning true lets the base class schedule the rebind. Property-specific ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData viewModel = mViewModel;
        ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState = mViewState;
        if ((dirtyFlags & 0xfL) != 0) {
            // Re-registering slot 0 each pass keeps exactly the current view state's flag
            // observed. A null state leaves slot 0 unregistered.
            androidx.databinding.ObservableBoolean o0 = viewState == null ? null : viewState.getHavePermissionToViewStockBalances();
            updateRegistration(0, o0);
            this.catalogItemName.setText(viewModel == null ? null : viewModel.getName());
            // GONE unless the flag exists and is true and the item has a balance. A missing item,
            // balance or permission all hide the view.
            this.catalogItemBalance.setVisibility(o0 != null && o0.get() && viewModel != null && viewModel.getBalance() != null ? View.VISIBLE : View.GONE);
            // For example, balance 3 with units "pcs" shows "3 pcs". Null units show "3". A null
            // balance clears the text.
            this.catalogItemBalance.setText(viewModel == null || viewModel.getBalance() == null ? null : viewModel.getBalance() + (viewModel.getShortUnitsName() == null ? "" : " " + viewModel.getShortUnitsName()));
            // The price appears as String.valueOf of the value, and the text is cleared when the
            // item or its price is null.
            this.catalogItemPrice.setText(viewModel == null || viewModel.getPrice() == null ? null : String.valueOf(viewModel.getPrice()));
        }
    }
    /**
     * Begins all ones. The constructor's invalidateAll sets it to 0x8 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
