/*
 * Pushes one NomenclatureViewState into the header, body and toolbar views and into the included
 * prices-and-balances binding. Pending work is kept in a dirty-flag word, with bit 0x1 for a new
 * view model and 0x2 for a full invalidation. executeBindings reads and clears that word under the
 * object lock. Invalidation, the pending check, the lifecycle owner and each binding pass are all
 * forwarded to the included binding, so the two stay in step.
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
public class CatalogCardLayoutNomenclatureBindingImpl extends CatalogCardLayoutNomenclatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: 0 the root, 1 the header, 2 the body, 3 the included binding, 4
        // the toolbar and 5 the LinearLayout. Slot 5 holds the included layout, and its binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(5,
            new String[] {"catalog_card_item_prices_balances"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.catalog_card.R.layout.catalog_card_item_prices_balances});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderView mboundView1;
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureBodyView mboundView2;
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureToolbarView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CatalogCardLayoutNomenclatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CatalogCardLayoutNomenclatureBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemPricesBalancesBinding) bindings[3]);
        this.mboundView1 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureBodyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureToolbarView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.catalogCardPricesBalances);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // By this point the field initializer has run, because it executes right after the
        // superclass constructor. invalidateAll replaces its all-ones value with 0x2 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        catalogCardPricesBalances.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (catalogCardPricesBalances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id is ignored and reported as false, and a
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // word. Observers are then notified and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        catalogCardPricesBalances.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole object (BR._all) marks the field dirty, using bit 1 <<
        // localFieldId. A change to a single property returns false.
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
            // The flags are copied and zeroed in one locked step. A setViewModel call made during
            // this pass therefore sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        // Example: after setViewModel(model) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // four targets receive the model. After invalidateAll with no model the flags are 0x2, but
        // the null check skips the setters and the views keep their old state.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.mboundView1.setViewModel(viewModel);
            this.mboundView2.setViewState(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.catalogCardPricesBalances.setViewModel(viewModel);
        }
        // Runs the included binding's own pending pass every time, even when none of this
        // binding's bits were set.
        executeBindingsOn(catalogCardPricesBalances);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
