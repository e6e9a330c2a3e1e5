/*
 * Pushes a DocNomenclatureVm into the serial-number-confirmation item row: count text, click
 * action, name and its search text, name marker, two serial number views and a selection
 * indicator. Bit 0 of mDirtyFlags marks the observed selectedUUID field, bit 1 the view model and
 * bit 2 a full invalidation. Only the selection view depends on that observable, so a selection
 * change reruns just that one adapter call, while a new view model refreshes every view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;

/**
 * @see WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding
 */
public class WrhdocItemDocNomenclatureAltModeWithSnConfirmBindingImpl extends WrhdocItemDocNomenclatureAltModeWithSnConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Cached click adapter reused across rebinds, so a new view model only retargets it instead of
     * a new object being allocated on each pass.
     */
    @Nullable
    private Function0Impl viewModelOnClickItemFunction0;

    public WrhdocItemDocNomenclatureAltModeWithSnConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views; indices 0 to 7 match the casts below, with index 0 the
        // SwipeableLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureAltModeWithSnConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the selectedUUID ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.wrhdocCount.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocNameMarker.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocSerialNumberCount.setTag(null);
        this.wrhdocSerialNumberPacksCount.setTag(null);
        this.wrhdocSwipeableLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is set, receiving null where no view model is
        // present yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits; bit 2 falls inside both the 0x6 and 0x7
                // masks, so every view is refreshed.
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
        // Only BR.viewModel is accepted; other ids return false, and a value that is not a
        // DocNomenclatureVm fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside both the 0x6 and 0x7 masks in executeBindings, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with
                // viewModel.getSelectedUUID().
                return onChangeViewModelSelectedUUID((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUUID(androidx.databinding.ObservableField<java.util.UUID> ViewModelSelectedUUID, int fieldId) {
        // Only BR._all marks the selection dirty; it sets bit 0, which is inside mask 0x7 but not
        // 0x6, so only the selection view is updated.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrCount = null;
        java.lang.String viewModelSearchText = null;
        java.util.UUID viewModelSelectedUUIDGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickItem = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature viewModelDocNomenclature = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm viewModel = mViewModel;
        java.util.UUID viewModelDocNomenclatureUuid = null;
        androidx.databinding.ObservableField<java.util.UUID> viewModelSelectedUUID = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Bits 1 or 2 mean the model itself changed, so its plain values and the click
                // adapter are reread; a pass with only bit 0 skips this.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.strCount
                        viewModelStrCount = viewModel.getStrCount();
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();

                        // Creates the shared Function0Impl once and retargets it at the current
                        // model; inside this null check setValue returns the adapter itself.
                        viewModelOnClickItem = (((viewModelOnClickItemFunction0 == null) ? (viewModelOnClickItemFunction0 = new Function0Impl()) : viewModelOnClickItemFunction0).setValue(viewModel));
                    }
                }

                // docNomenclature and selectedUUID are reread on every pass, selection-only ones
                // included, because the selection view compares the two.
                if (viewModel != null) {
                    // read viewModel.docNomenclature
                    viewModelDocNomenclature = viewModel.getDocNomenclature();
                    // read viewModel.selectedUUID
                    viewModelSelectedUUID = viewModel.getSelectedUUID();
                }
                // Registering slot 0 on each pass moves the listener onto the current model's
                // selectedUUID and drops the previous one; with a null model the slot is cleared.
                updateRegistration(0, viewModelSelectedUUID);


                if (viewModelDocNomenclature != null) {
                    // read viewModel.docNomenclature.uuid
                    viewModelDocNomenclatureUuid = viewModelDocNomenclature.getUuid();
                }
                if (viewModelSelectedUUID != null) {
                    // read viewModel.selectedUUID.get()
                    viewModelSelectedUUIDGet = viewModelSelectedUUID.get();
                }
        }
        // Example: after only a selection change dirtyFlags is 0x1, so this block is skipped and
        // the text, click and name views keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocCount, viewModelStrCount);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.wrhdocLayout, viewModelOnClickItem);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.documentToolbarIconMenu(this.wrhdocName, viewModelDocNomenclature);
            this.wrhdocName.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomNameMarkerVisible(this.wrhdocNameMarker, viewModelDocNomenclature);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.serialNumberStatusAcceptance(this.wrhdocSerialNumberCount, viewModelDocNomenclature);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.packsSerialNumberCount(this.wrhdocSerialNumberPacksCount, viewModelDocNomenclature);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the selected UUID and this row's UUID, either of which may be null; the
            // last argument is null here.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewModelSelectedUUIDGet, viewModelDocNomenclatureUuid, null);
        }
    }
    /**
     * Adapts the view model's onClickItem to a Kotlin no-argument function for setActionOnClick;
     * invoke returns null in place of Unit.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value;
        public Function0Impl setValue(ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value) {
            this.value = value;
            // For a null model this returns null, so setActionOnClick receives no action rather
            // than an adapter whose invoke would dereference a null value.
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onClickItem();
            return null;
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
