/*
 * Keeps the card header in sync with a NomenclatureViewState in both directions. setViewModel, and
 * changes in the model's observable name, change-mode flag and image list, set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, redraws only the views that depend on
 * them and registers the observables it reads. Typed text flows back through an inverse listener
 * that writes the EditText's text into the model's name field. Bits 0 to 2 follow the three
 * observables, bit 3 the view model and bit 4 the one-time watcher setup.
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
public class CatalogCardItemHeaderBindingImpl extends CatalogCardItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener catalogCardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings. It reads mViewModel at call
        // time, so the text goes to whichever model is bound when the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(catalogCardName);
            ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> field = viewModel == null ? null : viewModel.getName();
            // With no model, or a model with no name field, the typed text is dropped instead of
            // stored.
            if (field != null) {
                field.set((java.lang.String) callbackArg_0);
            }
        }
    };

    // views
    @NonNull
    private final ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider mboundView2;

    public CatalogCardItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots: bindings[0] is the root, [1] the name EditText and [2] the image slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemHeaderBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Three local fields, one for each observable that executeBindings registers: name in slot
        // 0, change mode in 1, image list in 2.
        super(bindingComponent, root[0], 3
            , (android.widget.EditText) bindings[1]);
        this.catalogCardName.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets bits 0 to 4, so the next pass refreshes every view and also installs
                // the text watcher.
                mDirtyFlags = 0x1fL;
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
            // Bit 3 on its own matches all three view blocks in executeBindings (masks 0xb, 0xc
            // and 0x8) but not the watcher block, which needs bit 4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observable in local slot n that reports a whole-object change sets bit n. For
        // example, a new name value in slot 0 sets 0x1, which matches mask 0xb, so the text and
        // the enabled state are rebound.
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
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel = mViewModel;
        // 0xb covers name (0x1), change mode (0x2) and view model (0x8). Both observables are
        // re-read and re-registered together, so a change in either one refreshes both views.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel == null ? null : viewModel.getName();
            androidx.databinding.ObservableBoolean viewModelChangeMode = viewModel == null ? null : viewModel.getChangeMode();
            // updateRegistration points slot 0's listener at the current field, so later changes
            // to it reach onFieldChange with localFieldId 0.
            updateRegistration(0, viewModelName);
            updateRegistration(1, viewModelChangeMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogCardName, viewModelName == null ? null : viewModelName.get());
            // Editing is enabled only when a change-mode flag exists and is true; with no model
            // the field is disabled.
            this.catalogCardName.setEnabled(viewModelChangeMode != null && viewModelChangeMode.get());
        }
        // 0xc covers the image list (0x4) and the view model (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelImageUrlList = viewModel == null ? null : viewModel.getImageUrlList();
            updateRegistration(2, viewModelImageUrlList);
            java.util.List<java.lang.String> viewModelImageUrlListGet = viewModelImageUrlList == null ? null : viewModelImageUrlList.get();
            // A null list leaves the slider's current images in place instead of clearing them.
            if (viewModelImageUrlListGet != null) {
                this.mboundView2.setImagesUrl(viewModelImageUrlListGet);
            }
        }
        // The view model itself serves as the slider's click listener. It is assigned only when
        // the model bit is set and the model is not null.
        if ((dirtyFlags & 0x8L) != 0 && viewModel != null) {
            this.mboundView2.setOnClickImageListener(viewModel);
        }
        // Bit 4 is set only by invalidateAll and by the all-ones start value, so the inverse
        // listener is not re-attached on each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.catalogCardName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, catalogCardNameandroidTextAttrChanged);
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor replaces this value with 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
