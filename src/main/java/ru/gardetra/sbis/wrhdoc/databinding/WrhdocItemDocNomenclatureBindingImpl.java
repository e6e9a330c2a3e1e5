/*
 * Binds one row of a document's nomenclature list to a DocNomenclatureVm. The constructor maps the
 * inflated view tree into typed fields. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags, and executeBindings later reads the view model and pushes values into the
 * views. Three observables are watched through registration slots 0–2: the included content-list
 * binding, the view model's gravity flag and its selected UUID. Each change sets a bit and
 * requests a rebind; the next executeBindings consumes the bits under the object lock, so only
 * view groups tied to changed inputs are refreshed. The included content list is invalidated,
 * lifecycle-scoped and executed together with this binding.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm;

public class WrhdocItemDocNomenclatureBindingImpl extends WrhdocItemDocNomenclatureBinding  {

    /**
     * Describes the single included layout: the view at index 1 contains the content-list layout,
     * whose binding is placed at index 15 of the 19-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 16, 17 and 18 so mapBindings
     * can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"wrhdoc_doc_nom_content_list"},
            new int[] {15},
            new int[] {R.layout.wrhdoc_doc_nom_content_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_first_line_barrier, 16);
        sViewsWithIds.put(R.id.wrhdoc_second_line, 17);
        sViewsWithIds.put(R.id.wrhdoc_barrier, 18);
    }
    // variables
    private ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureBindingImpl.Function0Impl onClickItemFunction;

    /**
     * mapBindings walks the root's view tree and fills a 19-element array indexed as declared by
     * the layout and the static tables; the private constructor then casts each slot into a typed
     * field.
     */
    public WrhdocItemDocNomenclatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomenclatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching the localFieldId cases in
        // onFieldChange. Each array index must match the type it is cast to, so a layout change
        // that renumbers views means these indices must change with it.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomContentListBinding) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.UniformLineViewGroup) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.TextViewWithMarker) bindings[14]
            );
        // Clears the tags that were used only to locate views during mapping.
        this.wrhdocCount.setTag(null);
        this.wrhdocCountSingleLine.setTag(null);
        this.wrhdocDivergencesIcon.setTag(null);
        // Registers the included binding as a child so it is tracked together with this binding.
        setContainedBinding(this.wrhdocDocNomContent);
        this.wrhdocIconMultiplication.setTag(null);
        this.wrhdocLayout.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocNameMarker.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceMarkerGift.setTag(null);
        this.wrhdocPriceMarkerSingleLine.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocSerialNumber.setTag(null);
        this.wrhdocSumSingleLine.setTag(null);
        this.wrhdocSwipeableLayout.setTag(null);
        this.wrhdocTextViewWithMarker.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings refreshes every view group.
        invalidateAll();
    }

    /**
     * Assigning 0x10 instead of OR-ing it in is enough, because 0x10 is part of every mask
     * executeBindings tests (0x1e, 0x18, 0x1a, 0x1c), so all groups rebind. The included binding
     * is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        wrhdocDocNomContent.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included content list still has unapplied changes;
     * checking its own flags first avoids asking the child when this one is already dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wrhdocDocNomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches observable callbacks by registration slot: 0 is the included binding, 1 the
     * gravity flag and 2 the selected UUID. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWrhdocDocNomContent((ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomContentListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGravityFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedUUID((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the content-list bit 0x1. No mask in executeBindings tests
     * 0x1 alone, so such a change only leads to a pass that ends in executeBindingsOn for the
     * child.
     */
    private boolean onChangeWrhdocDocNomContent(ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocNomContentListBinding ObservableWrhdocDocNomContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change of the gravity flag sets 0x2, which selects the 0x1a group: the divergence
     * icon, the serial-number visibility and the layout's start constraint.
     */
    private boolean onChangeViewModelGravityFlag(androidx.databinding.ObservableBoolean ObservableViewModelGravityFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change of the selected UUID sets 0x4, which selects only the 0x1c group that
     * refreshes the selection indicator.
     */
    private boolean onChangeViewModelSelectedUUID(androidx.databinding.ObservableField<java.util.UUID> ObservableViewModelSelectedUUID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the included binding so both are scoped to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocDocNomContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for BR.viewModel; any other variable id is ignored and reported as not
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DocNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which every mask in executeBindings contains, so a new view model refreshes all
     * groups. notifyPropertyChanged tells observers of this binding that its viewModel property
     * changed.
     */
    @Override
    public void setViewModel(@Nullable DocNomenclatureVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost. Every input starts as null
        // or false and keeps that value when viewModel is null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.UUID viewModelSelectedUUIDGet = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature viewModelDocNomenclatureGet = null;
        java.lang.Double viewModelSumGet = null;
        boolean viewModelVisibleMultilineCount = false;
        boolean viewModelIsSingleLine = false;
        java.lang.String viewModelPriceGet = null;
        java.util.UUID viewModelDocNomenclatureGetUuid = null;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ContentListVm viewModelContentList = null;
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelDocNomenclatureIsMapped = false;
        boolean viewModelIsVisibleCountSingleLine = false;
        ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureBindingImpl.Function0Impl viewModelOnClickItemFunction = null;
        androidx.databinding.ObservableBoolean viewModelGravityFlag = null;
        boolean gravityFlagValue = false;
        boolean viewModelSerialNumberStatusVisible = false;
        androidx.databinding.ObservableField<java.util.UUID> viewModelSelectedUUID = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature.PricingInfo viewModelDocNomenclatureGetPricingInfo = null;
        boolean viewModelHasDivergences = false;
        ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm viewModel = mViewModel;
        boolean visibleSumMultiline = false;
        boolean visibleSumSingleLine = false;
        boolean visiblePriceMultiline = false;

        // 0x1e covers every input bit except the content-list bit 0x1.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Plain view-model properties have no registration, so they are read only when the
            // view model itself was replaced (0x8) or everything was invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentList
                        viewModelContentList = viewModel.getContentList();
                        // read viewModel.visibleCountSingleLine
                        viewModelIsVisibleCountSingleLine = viewModel.isVisibleCountSingleLine();
                        // read viewModel.sum
                        viewModelSumGet = viewModel.getSum();
                        // read viewModel.price
                        viewModelPriceGet = viewModel.getPrice();
                        // read viewModel.searchText
                        viewModelSearchTextGet = viewModel.getSearchText();
                        // read viewModel::onClickItem
                        viewModelOnClickItemFunction = (((onClickItemFunction == null) ? (onClickItemFunction = new ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureBindingImpl.Function0Impl()) : onClickItemFunction).setValue(viewModel));
                        // read viewModel.visibleMultilineCount
                        viewModelVisibleMultilineCount = viewModel.isVisibleMultilineCount();
                        // read viewModel.visibleSumMultiline
                        visibleSumMultiline = viewModel.isVisibleSumMultiline();
                        // read viewModel.visibleSumSingleLine
                        visibleSumSingleLine = viewModel.isVisibleSumSingleLine();
                        // read viewModel.visiblePriceMultiline
                        visiblePriceMultiline = viewModel.isVisiblePriceMultiline();
                        // read viewModel.isSingleLine
                        viewModelIsSingleLine = viewModel.isSingleLine();
                    }
            }
            // The 0x1a group reads the gravity flag and the two indicator conditions. It runs on a
            // view-model change, a full refresh or a gravity-flag change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gravityFlag
                        viewModelGravityFlag = viewModel.getGravityFlag();
                        // read viewModel.hasDivergences
                        viewModelHasDivergences = viewModel.hasDivergences();
                        // read viewModel.serialNumberStatusVisible
                        viewModelSerialNumberStatusVisible = viewModel.getSerialNumberStatusVisible();
                    }
            // Re-registers slot 1 on the current view model's gravity flag, so only that flag
            // dirties this binding from now on; with no view model, null is passed.
            updateRegistration(1, viewModelGravityFlag);


            // Derived bits exist only in the local dirtyFlags: 0x100 when hasDivergences is true
            // and 0x80 when it is false. They are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelHasDivergences) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The same split for the serial-number status: 0x40 when it is visible and 0x20 when
            // it is not.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelSerialNumberStatusVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // A null gravity flag leaves gravityFlagValue false.
                    if (viewModelGravityFlag != null) {
                        // read viewModel.gravityFlag.get()
                        gravityFlagValue = viewModelGravityFlag.get();
                    }
            }
        }
        // The 0x1c group runs on a view-model change, a full refresh or a selected-UUID change.
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUUID
                        viewModelSelectedUUID = viewModel.getSelectedUUID();
                        // read viewModel.docNomenclature
                        viewModelDocNomenclatureGet = viewModel.getDocNomenclature();
                    }
            // Re-registers slot 2 on the current view model's selected-UUID field, in the same way
            // as slot 1.
            updateRegistration(2, viewModelSelectedUUID);


                    // Both UUIDs are read so that nomenclatureSelected can compare the selected id
                    // with this row's own id; a null docNomenclature yields a null row id.
                    if (viewModelSelectedUUID != null) {
                        // read viewModel.selectedUUID.get()
                        viewModelSelectedUUIDGet = viewModelSelectedUUID.get();
                    }
                    // read viewModel.docNomenclature != null ? viewModel.docNomenclature.uuid : null
                    viewModelDocNomenclatureGetUuid = viewModelDocNomenclatureGet != null ? viewModelDocNomenclatureGet.getUuid() : null;

                // isMapped and pricingInfo feed only views in the 0x18 group, so they are skipped
                // when the selected UUID alone triggered this block.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModelDocNomenclatureGet != null) {
                            // read viewModel.docNomenclature.isMapped
                            viewModelDocNomenclatureIsMapped = viewModelDocNomenclatureGet.isMapped();
                            // read viewModel.docNomenclature.pricingInfo
                            viewModelDocNomenclatureGetPricingInfo = viewModelDocNomenclatureGet.getPricingInfo();
                        }
                }
            }
        }
        boolean viewModelGravityFlagGetInverse = false;
        // 0x140 means that hasDivergences or serialNumberStatusVisible is true, and only then is
        // the inverted flag needed. Example: gravity flag false and hasDivergences true sets bit
        // 0x100, the inverse becomes true, and the divergence icon is shown.
        if ((dirtyFlags & 0x140L) != 0) {
            // read !viewModel.gravityFlag.get()
            viewModelGravityFlagGetInverse = !gravityFlagValue;
        }
        boolean viewModelHasDivergencesVisibility = false;
        boolean viewModelSerialNumberStatusVisibleVisibility = false;
        // Each indicator is visible only when its own condition holds and the gravity flag is off.
        // With the gravity flag on, both are hidden even if their conditions hold.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModelSerialNumberStatusVisible) {
                viewModelSerialNumberStatusVisibleVisibility = viewModelGravityFlagGetInverse ? true : false;
            }
            else {
                viewModelSerialNumberStatusVisibleVisibility = false;
            }
            if (viewModelHasDivergences) {
                viewModelHasDivergencesVisibility = viewModelGravityFlagGetInverse ? true : false;
            }
            else {
                viewModelHasDivergencesVisibility = false;
            }
        }
        // Applies the values that only a view-model change or a full refresh can alter. With a
        // null view model the adapters receive null or false.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomCountUnits(this.wrhdocCount, viewModel);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCount, viewModelVisibleMultilineCount);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomCountUnits(this.wrhdocCountSingleLine, viewModel);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocCountSingleLine, viewModelIsVisibleCountSingleLine);
            // The included list's root is constrained according to whether the row is in
            // single-line mode.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.layoutConstraintBottom(this.wrhdocDocNomContent.getRoot(), viewModelIsSingleLine);
            this.wrhdocDocNomContent.setViewModel(viewModelContentList);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocIconMultiplication, visiblePriceMultiline);
            // With a null view model, setValue returns null, so the click action set here is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.wrhdocLayout, viewModelOnClickItemFunction);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomenclatureName(this.wrhdocName, viewModelDocNomenclatureGet);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.highlightUnmatchedNomenclature(this.wrhdocName, viewModelDocNomenclatureIsMapped);
            this.wrhdocName.setSearchText(viewModelSearchTextGet);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomNameMarkerVisible(this.wrhdocNameMarker, viewModelDocNomenclatureGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPrice, viewModelPriceGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocPrice, visiblePriceMultiline);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomGiftMarkerVisible(this.wrhdocPriceMarkerGift, viewModelDocNomenclatureGetPricingInfo);
            // The single-line discount marker gets the pricing info together with the single-line
            // sum visibility; the multiline marker below gets the multiline visibility instead.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomDiscountMarker(this.wrhdocPriceMarkerSingleLine, viewModelDocNomenclatureGetPricingInfo, visibleSumSingleLine);
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.serialNumberStatusColor(this.wrhdocSerialNumber, viewModelDocNomenclatureGet);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomenclatureSnCount(this.wrhdocSerialNumber, viewModelDocNomenclatureGet);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSumSingleLine, viewModelSumGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumSingleLine, visibleSumSingleLine);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocTextViewWithMarker, viewModelSumGet);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocTextViewWithMarker, visibleSumMultiline);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.docNomDiscountMarker(this.wrhdocTextViewWithMarker, viewModelDocNomenclatureGetPricingInfo, visibleSumMultiline);
        }
        // Applies the gravity-dependent values. The layout's start constraint is set relative to
        // the second line from the raw gravity flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDivergencesIcon, viewModelHasDivergencesVisibility);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.layoutConstraintStart(this.wrhdocLayout, this.wrhdocSecondLine, gravityFlagValue);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocSerialNumber, viewModelSerialNumberStatusVisibleVisibility);
        }
        // Refreshes the selection indicator from the selected UUID and this row's UUID; the last
        // argument is always null here.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewModelSelectedUUIDGet, viewModelDocNomenclatureGetUuid, null);
        }
        // The child binding runs last, so it sees the content-list view model set earlier in this
        // pass.
        executeBindingsOn(wrhdocDocNomContent);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model whose onClickItem runs on a click. One instance is kept per binding and
         * rebound on each pass that reads view-model properties.
         */
        private ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value;
        /**
         * Returns null for a null view model, so no click action is installed; otherwise it
         * returns this same instance.
         */
        public ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureBindingImpl.Function0Impl setValue(ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        /**
         * Calls onClickItem on the stored view model and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() { value.onClickItem();return null;}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrhdoc.docNomContent
        flag 1 (0x2L): viewModel.gravityFlag
        flag 2 (0x4L): viewModel.selectedUUID
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.serialNumberStatusVisible
        flag 6 (0x40L): viewModel.serialNumberStatusVisible
        flag 7 (0x80L): viewModel.hasDivergences
        flag 8 (0x100L): viewModel.hasDivergences
    flag mapping end*/
}
