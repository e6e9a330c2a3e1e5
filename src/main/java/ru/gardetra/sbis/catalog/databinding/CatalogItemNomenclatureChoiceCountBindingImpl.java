/*
 * Implements the choice-count row binding with one dirty bit per input and copies view model data
 * into the name and amount text views when the rebind runs. setViewModel sets bit 0x1,
 * setViewState sets bit 0x2 and invalidateAll sets 0x4, and each of them then asks for a rebind.
 * executeBindings takes and clears the bits under the lock and, if any of the three is set,
 * rewrites both texts.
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
public class CatalogItemNomenclatureChoiceCountBindingImpl extends CatalogItemNomenclatureChoiceCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so
        // slots 1 to 5 hold the row views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_layout, 1);
        sViewsWithIds.put(R.id.catalog_item_name, 2);
        sViewsWithIds.put(R.id.catalog_item_amount, 3);
        sViewsWithIds.put(R.id.catalog_btn_minus, 4);
        sViewsWithIds.put(R.id.catalog_btn_plus, 5);
    }

    public CatalogItemNomenclatureChoiceCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CatalogItemNomenclatureChoiceCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared above and this binding is stored as the root tag, so
        // the view can be mapped back to this binding later.
        setRootTag(root);
        // Sets a dirty bit so the first rebind fills the views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm) variable);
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
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a view model never triggers a
        // rebind by itself; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm viewModel = mViewModel;
        ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState = mViewState;
        // Mask 0x7 covers all three bits, so a new view state alone also rewrites both texts.
        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model sets both texts to null instead of being dereferenced.
            this.catalogItemName.setText(viewModel == null ? null : viewModel.getNomenclature().getName());
            this.catalogItemAmount.setText(viewModel == null ? null : String.valueOf(viewModel.getAmount()));
        }
    }
    /**
     * Starts with every bit set, which counts as pending; the constructor's invalidateAll then
     * replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
