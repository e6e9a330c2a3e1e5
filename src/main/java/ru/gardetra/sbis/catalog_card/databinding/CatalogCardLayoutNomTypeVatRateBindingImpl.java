/*
 * Fills the nomenclature type and VAT rate block from a NomenclatureBodyViewState and forwards
 * clicks on its four text views to the state's callbacks. setViewModel and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only
 * the affected observables, re-registers listeners on them and writes text and visibility. Bit 0
 * is the VAT rate field, bit 1 the nomenclature type, bits 2 to 5 the two visibility flags and two
 * title fields, 0x40 the view model and 0x80 a full invalidate.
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
public class CatalogCardLayoutNomTypeVatRateBindingImpl extends CatalogCardLayoutNomTypeVatRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the nomenclature type and VAT rate views are looked up by id, into slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_card_nom_type, 1);
        sViewsWithIds.put(R.id.catalog_card_vat_rate, 2);
    }

    public CatalogCardLayoutNomTypeVatRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The bindings array has 5 slots: the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogCardLayoutNomTypeVatRateBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // 6 is the local field count, one slot per observable registered in executeBindings (ids 0
        // to 5). Slots 3, 4, 1 and 2 are passed in that order to match the parent's group, type,
        // nomenclature type and VAT rate parameters.
        super(bindingComponent, root[0], 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.catalogCardMarkedProductionGroup.setTag(null);
        this.catalogCardMarkedProductionType.setTag(null);
        this.catalogCardNomType.setTag(null);
        this.catalogCardVatRate.setTag(null);
        // Each listener reads mViewModel only at click time. A click before setViewModel, or after
        // setting null, does nothing, and a replaced state takes effect without re-attaching
        // listeners.
        this.catalogCardNomType.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getOnClickNomType().invoke(); });
        this.catalogCardVatRate.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getOnClickVatRate().invoke(); });
        this.catalogCardMarkedProductionGroup.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getOnClickMarkedProductionGroup().invoke(); });
        this.catalogCardMarkedProductionType.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getOnClickMarkedProductionType().invoke(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xfc), so the
                // next pass rebuilds all texts and visibility.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted. A value of another type under that id fails the cast, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new state makes every observable
            // be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field's bit. localFieldId is the
        // registration id from executeBindings, so a change to the VAT rate field (id 0) sets 0x1.
        // Returning true lets the base class schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so every block below uses the same object even if
        // setViewModel runs in the meantime.
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
        java.lang.String viewModelVatRateTitle = null;
        java.lang.String viewModelNomenclatureTypeName = null;
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: after setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, so this
            // block runs. A change only to the nomenclature type (0x2) gives 0x2 & 0xc1 = 0, so
            // the block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate> viewModelVatRate = viewModel == null ? null : viewModel.getVatRate();
                // Moves registration 0 to the current VAT rate field, or drops it when the state
                // is null, so later changes come back through onFieldChange with id 0.
                updateRegistration(0, viewModelVatRate);
                ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate viewModelVatRateGet = viewModelVatRate == null ? null : viewModelVatRate.get();
                java.lang.Integer viewModelVatRateTitleRes = viewModelVatRateGet == null ? null : viewModelVatRateGet.getTitleRes();
                // The title is a string resource id resolved against the root's context. A null
                // state, field value or id leaves the text null.
                viewModelVatRateTitle = viewModelVatRateTitleRes == null ? null : getRoot().getContext().getString(viewModelVatRateTitleRes);
            }
            // 0xc2 is the nomenclature type bit 0x2 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel> viewModelNomenclatureType = viewModel == null ? null : viewModel.getNomenclatureType();
                updateRegistration(1, viewModelNomenclatureType);
                ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel viewModelNomenclatureTypeGet = viewModelNomenclatureType == null ? null : viewModelNomenclatureType.get();
                viewModelNomenclatureTypeName = viewModelNomenclatureTypeGet == null ? null : viewModelNomenclatureTypeGet.getName();
            }
        }
        // Each text is written under the same mask that recomputed it, so a view changes only when
        // its value was read again.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardNomType, viewModelNomenclatureTypeName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardVatRate, viewModelVatRateTitle);
        }
        // 0xfc holds bits 2 to 5 plus 0x40 and 0x80. A change to any one of the four observables
        // re-reads all of them, so flags of 0x10 (group title) also rewrite the type text and both
        // visibilities.
        if ((dirtyFlags & 0xfcL) != 0) {
            androidx.databinding.ObservableBoolean viewModelShowMarkedProductionGroupBlock = viewModel == null ? null : viewModel.getShowMarkedProductionGroupBlock();
            androidx.databinding.ObservableBoolean viewModelShowMarkedProductionType = viewModel == null ? null : viewModel.getShowMarkedProductionType();
            androidx.databinding.ObservableField<java.lang.Integer> viewModelMarkedProductionGroupTitle = viewModel == null ? null : viewModel.getMarkedProductionGroupTitle();
            androidx.databinding.ObservableField<java.lang.Integer> viewModelMarkedProductionTypeTitle = viewModel == null ? null : viewModel.getMarkedProductionTypeTitle();
            // Ids 2 to 5 match bits 0x4, 0x8, 0x10 and 0x20, which onFieldChange sets for these
            // observables.
            updateRegistration(2, viewModelShowMarkedProductionGroupBlock);
            updateRegistration(3, viewModelShowMarkedProductionType);
            updateRegistration(4, viewModelMarkedProductionGroupTitle);
            updateRegistration(5, viewModelMarkedProductionTypeTitle);
            java.lang.Integer groupTitle = viewModelMarkedProductionGroupTitle == null ? null : viewModelMarkedProductionGroupTitle.get();
            java.lang.Integer typeTitle = viewModelMarkedProductionTypeTitle == null ? null : viewModelMarkedProductionTypeTitle.get();
            // The title resource is resolved first and then placed into the
            // catalog_card_marked_production_group format string. A null title id sets the text to
            // null rather than showing the format string alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardMarkedProductionGroup, groupTitle == null ? null : getRoot().getContext().getString(R.string.catalog_card_marked_production_group, getRoot().getContext().getString(groupTitle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardMarkedProductionType, typeTitle == null ? null : getRoot().getContext().getString(R.string.catalog_card_marked_production_type, getRoot().getContext().getString(typeTitle)));
            // A missing flag observable counts as false, so with no state both marked production
            // views are gone.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardMarkedProductionGroup, viewModelShowMarkedProductionGroupBlock != null && viewModelShowMarkedProductionGroupBlock.get());
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardMarkedProductionType, viewModelShowMarkedProductionType != null && viewModelShowMarkedProductionType.get());
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x80 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
