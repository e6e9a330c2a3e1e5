/*
 * Binds a DocNomenclatureVm to the row views. On each rebind it reads names, sums, price text and
 * visibility flags from the model and pushes them into the views through binding adapters and
 * extension helpers. Every state change sets bits in mDirtyFlags under a lock, and invalidateAll,
 * setViewModel and changes to the model's selectedUUID observable each request a rebind.
 * executeBindings then takes those bits to decide which views to refresh, so a selectedUUID change
 * alone refreshes only the selection marker, while a new model or a full rebind refreshes every
 * view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemDocNomenclatureAlcoOpeningBindingImpl extends WrhdocItemDocNomenclatureAlcoOpeningBinding {

    /**
     * This row has no included layouts, so nothing is passed for them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no bound expressions to slots 12 to 15 of the
     * bindings array; the bound views fill slots 0 to 11 through the tags the layout gives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_layout, 12);
        sViewsWithIds.put(R.id.wrhdoc_icon_multiplication, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.wrhdoc_barrier, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private Function0Impl onClickItemFunction;
    // 0x1: viewModel.selectedUUID, 0x2: viewModel, 0x4: full rebind,
    // 0x8/0x10 and 0x20/0x40: branch flags of isVisibleAlcoExpressionSum / isVisibleAlcoFacNameSum
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 16 views from the inflated hierarchy into an array indexed as described above, then
     * hands over to the private constructor.
     */
    public WrhdocItemDocNomenclatureAlcoOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because selectedUUID is the only observable this binding
     * listens to, as local field 0.
     */
    private WrhdocItemDocNomenclatureAlcoOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Guideline) bindings[14]
            , (Barrier) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.UniformLineViewGroup) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tags on bound views serve only to locate them, so they are reset to null once the
        // references are held.
        this.mboundView1.setTag(null);
        this.wrhdocBaseCount.setTag(null);
        this.wrhdocCount.setTag(null);
        this.wrhdocFactName.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceFact.setTag(null);
        this.wrhdocSecondLine.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocSum.setTag(null);
        this.wrhdocSumFact.setTag(null);
        this.wrhdocSwipeableLayout.setTag(null);
        // Marks the root so the binding can be recovered from it, then invalidateAll sets the
        // full-rebind bit so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x4 on its own makes every
                // guarded block in executeBindings run, because it lies inside both the 0x6 and
                // 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a branch bit, means executeBindings has not yet
            // consumed the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout knows; any other id is ignored and
        // reported by returning false.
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
        // The field is written outside the lock and only the dirty bit is guarded; seeing 0x2,
        // executeBindings rereads every model property.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedUUID ObservableField registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedUUID((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUUID(androidx.databinding.ObservableField<java.util.UUID> ViewModelSelectedUUID, int fieldId) {
        // Only a whole-field change (BR._all) marks the selection dirty; a change reported for any
        // other field id returns false and triggers no rebind.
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
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // the views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpression = false;
        java.lang.String viewModelSearchText = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum1 = false;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature viewModelDocNomenclature = null;
        java.lang.Double viewModelSum = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm viewModel = mViewModel;
        Function0Impl viewModelOnClickItem = null;
        java.lang.String viewModelOpeningPriceWithPackName = null;
        androidx.databinding.ObservableField<java.util.UUID> viewModelSelectedUUID = null;
        java.util.UUID viewModelDocNomenclatureUuid = null;
        java.util.UUID selectedUUIDGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum1 = false;
        java.lang.String viewModelDocNomenclatureFactModelNomenclatureName = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel viewModelDocNomenclatureFactModel = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelDocNomenclatureIsMapped = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleOpeningPriceWithPackName = false;
        boolean viewModelVisibleAlcoExpressionSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse = false;
        boolean viewModelVisibleAlcoFacNameSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse = false;

        // The 0x7 mask covers selectedUUID, viewModel and full rebind, so the document line and
        // the selected UUID are reread for either a selection change or a model change.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model all these locals keep their defaults, so texts become null,
                // visibility flags false and the click action null.
                if (viewModel != null) {
                    // read viewModel.isVisibleAlcoExpressionSum()
                    androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum = viewModel.isVisibleAlcoExpressionSum();
                    // read viewModel.isVisibleAlcoExpression()
                    androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpression = viewModel.isVisibleAlcoExpression();
                    // read viewModel.isVisibleAlcoFacNameSum()
                    androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum1 = viewModel.isVisibleAlcoFacNameSum();
                    // read viewModel.isVisibleAlcoFacNameSum()
                    androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum = viewModel.isVisibleAlcoFacNameSum();
                    // read viewModel.getSum()
                    viewModelSum = viewModel.getSum();
                    // read viewModel.isVisibleAlcoExpressionSum()
                    androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum1 = viewModel.isVisibleAlcoExpressionSum();
                    // read viewModel.getSearchText()
                    viewModelSearchText = viewModel.getSearchText();
                    // read viewModel.getOpeningPriceWithPackName()
                    viewModelOpeningPriceWithPackName = viewModel.getOpeningPriceWithPackName();
                    // read onClickItem
                    viewModelOnClickItem = (((onClickItemFunction == null) ? (onClickItemFunction = new Function0Impl()) : onClickItemFunction).setValue(viewModel));
                }
                // Records which branch isVisibleAlcoExpressionSum took (0x10 when true, 0x8 when
                // false), so the later 0x50 test knows whether the price visibility flag must be
                // read.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // The same is done for isVisibleAlcoFacNameSum: 0x40 when true, 0x20 when false.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum1) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

            if (viewModel != null) {
                // read viewModel.getDocNomenclature()
                viewModelDocNomenclature = viewModel.getDocNomenclature();
                // read viewModel.getSelectedUUID()
                viewModelSelectedUUID = viewModel.getSelectedUUID();
            }
            // Moves local field 0's listener to the current model's selectedUUID field, so a later
            // change to that field arrives in onFieldChange.
            updateRegistration(0, viewModelSelectedUUID);


            // The name, mapping state and fact name depend only on the model, so a selection-only
            // change (0x1) skips these reads.
            if ((dirtyFlags & 0x6L) != 0) {


                    // read ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature.FactModel
                    viewModelDocNomenclatureFactModel = (viewModelDocNomenclature != null) ? viewModelDocNomenclature.getFactModel() : null;
                    // read ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature.isMapped()
                    androidDatabindingViewDataBindingSafeUnboxViewModelDocNomenclatureIsMapped = (viewModelDocNomenclature != null) ? viewModelDocNomenclature.isMapped() : false;
                    // read ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature.FactModel.NomenclatureName
                    viewModelDocNomenclatureFactModelNomenclatureName = ((viewModelDocNomenclatureFactModel != null) ? viewModelDocNomenclatureFactModel.getNomenclatureName() : null);
            }

            if (viewModelDocNomenclature != null) {
                // read ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature.Uuid
                viewModelDocNomenclatureUuid = viewModelDocNomenclature.getUuid();
            }
            if (viewModelSelectedUUID != null) {
                // read viewModel.SelectedUUID.get()
                selectedUUIDGet = viewModelSelectedUUID.get();
            }
        }
        // The 0x50 mask is set only when one of the two visibility tests above was true. For
        // example, if both are false the flags gain 0x8 and 0x20, so
        // isVisibleOpeningPriceWithPackName is not read and stays false.
        if ((dirtyFlags & 0x50L) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.VisibleOpeningPriceWithPackName
                        androidDatabindingViewDataBindingSafeUnboxViewModelVisibleOpeningPriceWithPackName = viewModel.isVisibleOpeningPriceWithPackName();
                    }
            }
        }

        // Each price view is visible only when its own sum flag and the opening-price flag are
        // both true; for example, isVisibleAlcoExpressionSum true with
        // isVisibleOpeningPriceWithPackName false hides wrhdocPrice.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.isVisibleAlcoExpressionSum() ? viewModel.VisibleOpeningPriceWithPackName : false
                viewModelVisibleAlcoExpressionSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse = androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum ? androidDatabindingViewDataBindingSafeUnboxViewModelVisibleOpeningPriceWithPackName : false;
                // read viewModel.isVisibleAlcoFacNameSum() ? viewModel.VisibleOpeningPriceWithPackName : false
                viewModelVisibleAlcoFacNameSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse = androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum1 ? androidDatabindingViewDataBindingSafeUnboxViewModelVisibleOpeningPriceWithPackName : false;
        }
        // All model-driven views are refreshed together; the two price views share one text and
        // the two sum views share one sum, and they differ only in the flag that shows them.
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModelOnClickItem is null when there is no model, so the helper receives no
            // action for the row.
            BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelOnClickItem);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomCapacityCount(this.wrhdocBaseCount, viewModel);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomCountOfPacksWithUnits(this.wrhdocCount, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocFactName, viewModelDocNomenclatureFactModelNomenclatureName);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomFactNameVisibility(this.wrhdocFactName, viewModel);
            this.wrhdocFactName.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomenclatureName(this.wrhdocName, viewModelDocNomenclature);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.highlightUnmatchedNomenclature(this.wrhdocName, androidDatabindingViewDataBindingSafeUnboxViewModelDocNomenclatureIsMapped);
            this.wrhdocName.setSearchText(viewModelSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPrice, viewModelOpeningPriceWithPackName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPrice, viewModelVisibleAlcoExpressionSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPriceFact, viewModelOpeningPriceWithPackName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPriceFact, viewModelVisibleAlcoFacNameSumViewModelVisibleOpeningPriceWithPackNameBooleanFalse);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSecondLine, androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpression);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelSum);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSum, androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoExpressionSum1);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSumFact, viewModelSum);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumFact, androidDatabindingViewDataBindingSafeUnboxViewModelVisibleAlcoFacNameSum);
        }
        // This block also runs for a selection change. For example, flags of 0x1 alone skip every
        // block above except the reads under 0x7, so only the selection marker is refreshed, by
        // comparing the selected UUID with this line's UUID.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, selectedUUIDGet, viewModelDocNomenclatureUuid, java.lang.Boolean.TRUE);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model whose onClickItem runs on invoke; it is replaced on each rebind because one
         * instance is reused.
         */
        private ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value;
        /**
         * Returns null for a null model, so no click action is bound, and returns this instance
         * otherwise.
         */
        public Function0Impl setValue(ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Delegates to the model stored by the last setValue.
            this.value.onClickItem(); return null;
        }
    }

}
