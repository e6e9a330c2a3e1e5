/*
 * Binds the nomenclature card toolbar to a NomenclatureViewState. The title text follows the view
 * model's observable name, and the save button's visibility follows its observable showBtnSave.
 * The back, save and menu buttons forward clicks to the view model. Setters and field callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * updates just the views they cover.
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
public class CatalogCardNomenclatureToolbarBindingImpl extends CatalogCardNomenclatureToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id into slots 5 to 7 of the eight-slot
        // array; the lower slots come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_card_toolbar_background, 5);
        sViewsWithIds.put(R.id.catalog_card_custom_toolbar_view, 6);
        sViewsWithIds.put(R.id.catalog_card_toolbar_shadow, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public CatalogCardNomenclatureToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogCardNomenclatureToolbarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 2 is the number of watchable observables: slot 0 for the name and slot 1 for
        // showBtnSave, as in the updateRegistration calls.
        super(bindingComponent, root[0], 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]);
        // The tags only let mapBindings find these views, so they are cleared once the slots are
        // filled.
        this.catalogCardBtnBack.setTag(null);
        this.catalogCardBtnOption.setTag(null);
        this.catalogCardToolbarName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone means a full refresh; it falls inside both masks in executeBindings,
                // so every view and listener is rebound.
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
            // Bit 2 also falls inside the 0xc mask, so a new view model reinstalls the click
            // listeners as well as the text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The observable watched in slot localFieldId changed as a whole, so its bit is
                // set; for example, slot 1 gives 0x2.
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        // Example: only the name changed, so dirtyFlags is 0x1. This block runs, and 0x1 & 0xc is
        // 0, so the listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel == null ? null : viewModel.getName();
            androidx.databinding.ObservableBoolean viewModelShowBtnSave = viewModel == null ? null : viewModel.getShowBtnSave();
            // Re-registering moves the watch to the current view model's observables, so their
            // later changes come back through onFieldChange.
            updateRegistration(0, viewModelName);
            updateRegistration(1, viewModelShowBtnSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardToolbarName, viewModelName == null ? null : viewModelName.get());
            // A null view model or flag passes false here.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView3, viewModelShowBtnSave != null && viewModelShowBtnSave.get());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each listener reads mViewModel at click time, so a click with no view model does
            // nothing.
            this.catalogCardBtnBack.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickBack(); });
            this.mboundView3.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickSave(); });
            this.catalogCardBtnOption.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClickMenu(); });
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.showBtnSave
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
