/*
 * Binds the price and balance block to a view state made of observables: price, price visibility,
 * change mode, balance, balance visibility, unit name and a units-only flag. Each observable sits
 * in local slot 0 to 6 and sets bit 0x1 to 0x40 when it changes; the view state itself is 0x80 and
 * a full invalidation is 0x100. On any of these bits executeBindings redraws every value, and it
 * attaches the text watcher only on a full invalidation. Edits in the price field flow back into
 * the price observable through the inverse listener.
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
public class CatalogCardItemPricesBalancesBindingImpl extends CatalogCardItemPricesBalancesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener catalogCardPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.get()
            //         is viewModel.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardPrice);
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelPrice = viewModel == null ? null : viewModel.getPrice();
            if (viewModelPrice != null) {
                // Setting the observable fires a change on slot 0, which schedules a rebind of the
                // whole block.
                viewModelPrice.set((java.lang.String) callbackArg_0);
            }
        }
    };

    public CatalogCardItemPricesBalancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the price field at 1, the balance text at 2 and the units
        // text at 3, matching the casts passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemPricesBalancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]);
        this.catalogCardBalance.setTag(null);
        this.catalogCardPrice.setTag(null);
        this.catalogCardUnits.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings contains it, and it
                // is the only bit that attaches the price text watcher.
                mDirtyFlags = 0x100L;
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // One handler serves all seven slots: a whole-object change on slot n sets bit 1 << n, so
        // slot 3 (balance) sets 0x8.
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
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        // Mask 0x1ff covers every bit, so any change re-reads and redraws all seven values
        // together.
        if ((dirtyFlags & 0x1ffL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelPrice = viewModel == null ? null : viewModel.getPrice();
            androidx.databinding.ObservableBoolean viewModelShowPrice = viewModel == null ? null : viewModel.getShowPrice();
            androidx.databinding.ObservableBoolean viewModelChangeMode = viewModel == null ? null : viewModel.getChangeMode();
            androidx.databinding.ObservableField<java.lang.Double> viewModelBalance = viewModel == null ? null : viewModel.getBalance();
            androidx.databinding.ObservableBoolean viewModelShowBalance = viewModel == null ? null : viewModel.getShowBalance();
            androidx.databinding.ObservableField<java.lang.String> viewModelShortUnitsName = viewModel == null ? null : viewModel.getShortUnitsName();
            androidx.databinding.ObservableBoolean viewModelShowOnlyUnits = viewModel == null ? null : viewModel.getShowOnlyUnits();
            // These slot numbers decide which dirty bit each observable sets through
            // onFieldChange.
            updateRegistration(0, viewModelPrice);
            updateRegistration(1, viewModelShowPrice);
            updateRegistration(2, viewModelChangeMode);
            updateRegistration(3, viewModelBalance);
            updateRegistration(4, viewModelShowBalance);
            updateRegistration(5, viewModelShortUnitsName);
            updateRegistration(6, viewModelShowOnlyUnits);
            boolean changeMode = viewModelChangeMode != null && viewModelChangeMode.get();
            java.lang.Double balance = viewModelBalance == null ? null : viewModelBalance.get();
            java.lang.String units = viewModelShortUnitsName == null ? null : viewModelShortUnitsName.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardPrice, viewModelPrice == null ? null : viewModelPrice.get());
            // getPriceEditable is reached only when changeMode is true, and that needs a non-null
            // change mode observable and so a non-null view state. The field is enabled only in
            // change mode and when the state allows editing.
            this.catalogCardPrice.setEnabled(changeMode && viewModel.getPriceEditable());
            // && binds tighter than ||, so the price shows in change mode or when the show-price
            // flag is true.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardPrice, changeMode || viewModelShowPrice != null && viewModelShowPrice.get());
            // The balance text is the formatted balance, then a space and the unit name when one
            // exists; a null balance clears the text.
            this.catalogCardBalance.setText(balance == null ? null : ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils.INSTANCE.formattingCountInList(balance) + (units == null ? "" : " " + units));
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardBalance, viewModelShowBalance != null && viewModelShowBalance.get());
            // The units label always comes from the string resource, with an empty argument when
            // no unit name is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardUnits, this.catalogCardUnits.getResources().getString(R.string.catalog_card_units, units == null ? "" : units));
            // The units text shows when the balance shows or when the units-only flag is set.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardUnits, viewModelShowBalance != null && viewModelShowBalance.get() || viewModelShowOnlyUnits != null && viewModelShowOnlyUnits.get());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The listeners read mViewModel at click time and do nothing while it is null.
            this.catalogCardBalance.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickBalance(); });
            this.catalogCardUnits.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickUnits(); });
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the after-change inverse listener is supplied; the before-change and on-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardPriceandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces them with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
