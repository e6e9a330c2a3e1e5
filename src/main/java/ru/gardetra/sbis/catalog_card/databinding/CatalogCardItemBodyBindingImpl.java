/*
 * Connects a NomenclatureBodyViewState to the card body's views: the code EditText, the type view,
 * the params, contents and modifiers lists, and the codes TextView. Nine observable view-model
 * fields each occupy one local slot and dirty bit. 0x200 marks a new view model and 0x400 a full
 * refresh. executeBindings takes the bits atomically, re-reads and re-registers only the
 * observables whose bits, or the view-model bit, are set, then pushes their values to the views.
 * Text typed into the EditText flows back through the inverse listener into customNomenclature,
 * giving two-way binding for that field.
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
public class CatalogCardItemBodyBindingImpl extends CatalogCardItemBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener catalogCardBodyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the EditText text changes. It copies the current text into the view model's
        // customNomenclature observable. A null view model or a null observable field drops the
        // edit silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.customNomenclature.get()
            //         is viewModel.customNomenclature.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardBodyCode);
            // Reads mViewModel at change time, so it always writes into the currently set view
            // model.
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> field = viewModel == null ? null : viewModel.getCustomNomenclature();
            if (field != null) {
                field.set((java.lang.String) callbackArg_0);
            }
        }
    };

    // views
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureTypeView mboundView2;
    /**
     * The type view, the three list views and the codes TextView are bound here. The EditText is
     * held by the parent class.
     */
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureParamsListView mboundView3;
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomenclatureContentsListView mboundView4;
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CatalogCardItemBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views by tag index. Index 0 is the root and index 1 is the code
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, index 0 to 8, matching the nine view-model observables registered
        // in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[1]);
        // Clears the lookup tags on the EditText and the other bound views. The root at index 0
        // has its tag cleared before setRootTag.
        this.catalogCardBodyCode.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureTypeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureParamsListView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ru.gardetra.sbis.catalog_card.nom.view.NomenclatureContentsListView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass, with every bit set, also wires the click listener and the text watcher
        // under the 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7ff sets all eleven bits: the nine slots (0x1 to 0x100), the view model
                // (0x200) and full refresh (0x400).
                mDirtyFlags = 0x7ffL;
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
            // The only variable. Other ids return false, and a wrong value type throws on the
            // cast.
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
            // 0x200 appears in every branch mask of executeBindings, so a new view model re-reads
            // all of its observables and re-registers the listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Shared by all nine slots. For example, a whole-object change in slot 6 (shortUnitsName)
        // sets 1L << 6 = 0x40. Changes under other field ids return false.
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
            // Taking and zeroing under the lock means observable changes that arrive mid-bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel = mViewModel;
        // 0x207 is customNomenclature (0x1), visibility (0x2), change mode (0x4) or the view model
        // (0x200). All three share one branch, so any one of them refreshes text, enabled state
        // and visibility together.
        if ((dirtyFlags & 0x207L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelCustomNomenclature = viewModel == null ? null : viewModel.getCustomNomenclature();
            androidx.databinding.ObservableBoolean viewModelCustomNomenclatureIsVisible = viewModel == null ? null : viewModel.getCustomNomenclatureIsVisible();
            androidx.databinding.ObservableBoolean viewModelChangeMode = viewModel == null ? null : viewModel.getChangeMode();
            // Re-registering swaps each slot's listener to the current view model's observable.
            // For a null view model the slots are unregistered.
            updateRegistration(0, viewModelCustomNomenclature);
            updateRegistration(1, viewModelCustomNomenclatureIsVisible);
            updateRegistration(2, viewModelChangeMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardBodyCode, viewModelCustomNomenclature == null ? null : viewModelCustomNomenclature.get());
            // The EditText is enabled only when changeMode exists and is true. A null view model
            // disables it and hides it.
            this.catalogCardBodyCode.setEnabled(viewModelChangeMode != null && viewModelChangeMode.get());
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.catalogCardBodyCode, viewModelCustomNomenclatureIsVisible != null && viewModelCustomNomenclatureIsVisible.get());
        }
        // 0x208 is the params list (0x8) or the view model.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm>> viewModelNomenclatureParams = viewModel == null ? null : viewModel.getNomenclatureParams();
            updateRegistration(3, viewModelNomenclatureParams);
            java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm> viewModelNomenclatureParamsGet = viewModelNomenclatureParams == null ? null : viewModelNomenclatureParams.get();
            // A null list skips setData, so the view keeps whatever data it showed before.
            if (viewModelNomenclatureParamsGet != null) {
                this.mboundView3.setData(viewModelNomenclatureParamsGet);
            }
        }
        // Runs only with the view-model bit set and a non-null view model. Setting the view model
        // to null leaves the type view and the codes view's enabled state unchanged.
        if ((dirtyFlags & 0x200L) != 0 && viewModel != null) {
            this.mboundView2.setViewModel(viewModel);
            // The codes TextView is disabled while the view model restricts transition to codes.
            this.mboundView6.setEnabled(!viewModel.getRestrictTransitionToCodes());
        }
        // 0x240 is shortUnitsName (0x40) or the view model. The units are passed as null when
        // absent.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelShortUnitsName = viewModel == null ? null : viewModel.getShortUnitsName();
            updateRegistration(6, viewModelShortUnitsName);
            this.mboundView4.setUnits(viewModelShortUnitsName == null ? null : viewModelShortUnitsName.get());
        }
        // 0x220 is contentsOutputWeight (0x20) or the view model.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelContentsOutputWeight = viewModel == null ? null : viewModel.getContentsOutputWeight();
            updateRegistration(5, viewModelContentsOutputWeight);
            this.mboundView4.setOutputWeight(viewModelContentsOutputWeight == null ? null : viewModelContentsOutputWeight.get());
        }
        // 0x210 is the contents list (0x10) or the view model. A null list leaves the view's
        // previous data in place.
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm>> viewModelContentsNomenclatureVm = viewModel == null ? null : viewModel.getContentsNomenclatureVm();
            updateRegistration(4, viewModelContentsNomenclatureVm);
            java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm> viewModelContentsNomenclatureVmGet = viewModelContentsNomenclatureVm == null ? null : viewModelContentsNomenclatureVm.get();
            if (viewModelContentsNomenclatureVmGet != null) {
                this.mboundView4.setData(viewModelContentsNomenclatureVmGet);
            }
        }
        // 0x280 is the modifiers list (0x80) or the view model. The helper is only called for a
        // non-null list, with a null Boolean third argument.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.ObservableField<java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm>> viewModelModifiers = viewModel == null ? null : viewModel.getModifiers();
            updateRegistration(7, viewModelModifiers);
            java.util.List<ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm> viewModelModifiersGet = viewModelModifiers == null ? null : viewModelModifiers.get();
            if (viewModelModifiersGet != null) {
                ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.catalogNomSetModifiers(this.mboundView5, viewModelModifiersGet, (java.lang.Boolean) null);
            }
        }
        // 0x300 is nomenclatureType (0x100) or the view model. The title helper also receives null
        // when the type is absent.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel> viewModelNomenclatureType = viewModel == null ? null : viewModel.getNomenclatureType();
            updateRegistration(8, viewModelNomenclatureType);
            ru.gardetra.sbis.catalog_card.nom.view.NomModifiersListViewKtKt.catalogNomSetModifiersTitle(this.mboundView5, viewModelNomenclatureType == null ? null : viewModelNomenclatureType.get());
        }
        // Only the full-refresh bit 0x400 reaches here, so the listener and the watcher are
        // installed once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            // The lambda reads mViewModel when clicked, so it follows later setViewModel calls. A
            // null view model makes the click do nothing.
            this.mboundView6.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getOnClickCodes().invoke(); });
            // Only the inverse listener is attached. The before, on and after text callbacks are
            // null, so each text change only triggers the write-back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardBodyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardBodyCodeandroidTextAttrChanged);
        }
    }
    /**
     * All bits set until invalidateAll narrows the value to 0x7ff in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
