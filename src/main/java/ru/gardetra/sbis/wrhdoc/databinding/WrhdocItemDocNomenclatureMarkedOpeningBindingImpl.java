/*
 * Implements the nomenclature row binding: it collects the row's views once, then on each binding
 * pass copies values from DocNomenclatureVm into them. Changes are tracked in the mDirtyFlags
 * bitmask: 0x1 when the view model's selectedUUID observable reports a change, 0x2 when
 * setViewModel runs, and 0x4 from invalidateAll. executeBindings takes and clears those flags,
 * then recomputes only what the set bits need. A selection change alone refreshes just the
 * selected marker, while 0x2 or 0x4 rereads every property, the click action and the derived
 * visibilities. A nested Function0Impl carries clicks through to the view model's onClickItem.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import java.util.UUID;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm;

public class WrhdocItemDocNomenclatureMarkedOpeningBindingImpl extends WrhdocItemDocNomenclatureMarkedOpeningBinding {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that executeBindings never touches (layout, guideline, barrier) to
     * bindings slots 13–15 by id; slots 0–12 hold the views that do get values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_layout, 13);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.guideline, 14);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_barrier, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private Function0Impl mViewModelOnClickItemKotlinJvmFunctionsFunction0;

    /**
     * mapBindings fills a 16-slot array, 0–12 from the tagged views and 13–15 from sViewsWithIds,
     * which the private constructor then unpacks.
     */
    public WrhdocItemDocNomenclatureMarkedOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable, selectedUUID, is watched,
     * at slot 0. The casts fix which index feeds which field; for example, slot 0 is the
     * SwipeableLayout root and slot 1 the LinearLayout that gets the click action.
     */
    private WrhdocItemDocNomenclatureMarkedOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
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
        // Clears the lookup tags on every tagged view; the three views located by id keep theirs.
        this.mboundView1.setTag(null);
        this.wrhdocBaseCount.setTag(null);
        this.wrhdocCount.setTag(null);
        this.wrhdocFactName.setTag(null);
        this.wrhdocIconMultiplication.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceFact.setTag(null);
        this.wrhdocSecondLine.setTag(null);
        this.wrhdocSelected.setTag(null);
        this.wrhdocSum.setTag(null);
        this.wrhdocSumFact.setTag(null);
        this.wrhdocSwipeableLayout.setTag(null);
        // Associates this binding with the root view before the first pass is scheduled.
        setRootTag(root);
        // Schedules the first full pass with flag 0x4; the all-ones initial value of mDirtyFlags
        // lasts only until this overwrites it.
        invalidateAll();
    }

    /**
     * Overwrites any pending flags with 0x4 instead of OR-ing. That is enough because 0x4 alone
     * passes both the 0x7 and 0x6 masks in executeBindings, so every value is reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Looks only at the stored flags; the derived bits 0x8–0x40 are set on executeBindings' local
     * copy and never stored here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.wrhdoc.BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 so the next pass rereads all view-model properties; the selectedUUID observable is
     * re-registered during that pass, not here. Setting the same instance again still triggers a
     * full rebind.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.wrhdoc.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedUUID((androidx.databinding.ObservableField<java.util.UUID>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-object notification BR._all, which ObservableField sends when it is
     * set. It then sets 0x1 and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelSelectedUUID(androidx.databinding.ObservableField<java.util.UUID> ViewModelSelectedUUID, int fieldId) {
        if (fieldId == ru.gardetra.sbis.wrhdoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass
     * schedules a new one instead of being lost. The locals start as null or false, so a null view
     * model yields null texts, hidden optional views and a null click action.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleMarkedCount = false;
        boolean viewModelVisibleMarkedFacNameSum = false;
        DocNomenclature viewModelDocNomenclature = null;
        UUID viewModelDocNomenclatureUuid = null;
        boolean viewModelVisibleMarkedExpressionSum = false;
        String viewModelDocNomenclatureFactModelNomenclatureName = null;
        boolean viewModelIsVisibleOpeningPriceWithPackName = false;
        UUID viewModelSelectedUUIDGet = null;
        boolean viewModelDocNomenclatureIsMapped = false;
        Double viewModelSum = null;
        String viewModelSearchText = null;
        boolean viewModelVisibleMarkedExpression = false;
        String viewModelOpeningPriceWithPackName = null;
        Function0Impl viewModelOnClickItemKotlinJvmFunctionsFunction0 = null;
        boolean viewModelVisibleMarkedFacNameSumPrice = false;
        boolean viewModelVisibleMarkedExpressionSumPrice = false;
        DocNomenclatureVm viewModel = mViewModel;
        ObservableField<UUID> viewModelSelectedUUID = null;
        DocNomenclatureFactModel viewModelDocNomenclatureFactModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelVisibleMarkedCount = viewModel.isVisibleMarkedCount();
                    viewModelVisibleMarkedFacNameSum = viewModel.isVisibleMarkedFacNameSum();
                    viewModelVisibleMarkedExpressionSum = viewModel.isVisibleMarkedExpressionSum();
                    viewModelVisibleMarkedExpression = viewModel.isVisibleMarkedExpression();
                    viewModelSum = viewModel.getSum();
                    viewModelSearchText = viewModel.getSearchText();
                    viewModelOpeningPriceWithPackName = viewModel.getOpeningPriceWithPackName();
                    // read viewModel::onClickItem
                    if (mViewModelOnClickItemKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnClickItemKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // Reuses one Function0Impl per binding; setValue points it at the current view
                    // model and returns it.
                    viewModelOnClickItemKotlinJvmFunctionsFunction0 = mViewModelOnClickItemKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
                // the opening price visibility is read only when one of the sums is shown
                if ((dirtyFlags & 0x6L) != 0) {
                    // Branch bits: 0x10 or 0x8 record whether the fact-name sum is shown, and 0x40
                    // or 0x20 whether the expression sum is. Example: on a 0x2 pass with the
                    // fact-name sum shown and the expression sum hidden, this gives 0x2 | 0x10 |
                    // 0x20 = 0x32.
                    if (viewModelVisibleMarkedFacNameSum) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelVisibleMarkedExpressionSum) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

            // Read even when only 0x1 is set, because the selection marker needs this row's uuid
            // alongside the selected one.
            if (viewModel != null) {
                // read viewModel.getDocNomenclature()
                viewModelDocNomenclature = viewModel.getDocNomenclature();
                // read viewModel.getSelectedUUID()
                viewModelSelectedUUID = viewModel.getSelectedUUID();
            }
            // Registers selectedUUID in slot 0 on every pass, so a different ObservableField from
            // the view model replaces the old listener, and null removes it.
            updateRegistration(0, viewModelSelectedUUID);


            // The fact model, its name and the mapped flag feed only views refreshed under 0x6, so
            // a selection-only pass skips them.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModelDocNomenclature != null) {
                        // read viewModel.docNomenclature.factModel
                        viewModelDocNomenclatureFactModel = viewModelDocNomenclature.getFactModel();
                        // read viewModel.docNomenclature.isMapped()
                        viewModelDocNomenclatureIsMapped = viewModelDocNomenclature.isMapped();
                    }


                    if (viewModelDocNomenclatureFactModel != null) {
                        // read viewModel.docNomenclature.factModel.nomenclatureName
                        viewModelDocNomenclatureFactModelNomenclatureName = viewModelDocNomenclatureFactModel.getNomenclatureName();
                    }

            }
            if (viewModelDocNomenclature != null) {
                // read viewModel.docNomenclature.uuid
                viewModelDocNomenclatureUuid = viewModelDocNomenclature.getUuid();
            }

            if (viewModelSelectedUUID != null) {
                // read viewModel.selectedUUID.get()
                viewModelSelectedUUIDGet = viewModelSelectedUUID.get();
            }
        }
        // 0x50 means at least one sum is visible. With 0x32 from the example, 0x32 & 0x50 = 0x10,
        // so the flag is read; with both sums hidden (0x2 | 0x8 | 0x20 = 0x2A) it stays false.
        if ((dirtyFlags & 0x50L) != 0) {

            if (viewModel != null) {
                // read viewModel.isVisibleOpeningPriceWithPackName()
                viewModelIsVisibleOpeningPriceWithPackName = viewModel.isVisibleOpeningPriceWithPackName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Each price view follows its sum: it is visible only when that sum is shown and
            // isVisibleOpeningPriceWithPackName is also true.
            viewModelVisibleMarkedFacNameSumPrice = viewModelVisibleMarkedFacNameSum ? viewModelIsVisibleOpeningPriceWithPackName : false;
            viewModelVisibleMarkedExpressionSumPrice = viewModelVisibleMarkedExpressionSum ? viewModelIsVisibleOpeningPriceWithPackName : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs on any dirty bit, so a selectedUUID change updates this marker without touching
            // the other views.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.nomenclatureSelected(this.wrhdocSelected, viewModelSelectedUUIDGet, viewModelDocNomenclatureUuid, true);
        }

        // Texts, click action and visibilities for every view except the selection marker; skipped
        // when only 0x1 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelOnClickItemKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomDnFactCount(this.wrhdocBaseCount, viewModel);
            ExtensionKt.visible(this.wrhdocBaseCount, viewModelVisibleMarkedCount);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomCountOfPacksWithUnits(this.wrhdocCount, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocFactName, viewModelDocNomenclatureFactModelNomenclatureName);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomFactNameVisibility(this.wrhdocFactName, viewModel);
            this.wrhdocFactName.setSearchText(viewModelSearchText);
            ExtensionKt.visible(this.wrhdocIconMultiplication, viewModelVisibleMarkedCount);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.setDocNomenclatureName(this.wrhdocName, viewModelDocNomenclature);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.highlightUnmatchedNomenclature(this.wrhdocName, viewModelDocNomenclatureIsMapped);
            this.wrhdocName.setSearchText(viewModelSearchText);
            // Both price views get the same text and both sum views the same sum; only the
            // visibility flags tell the expression and fact-name variants apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPrice, viewModelOpeningPriceWithPackName);
            ExtensionKt.visible(this.wrhdocPrice, viewModelVisibleMarkedExpressionSumPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocPriceFact, viewModelOpeningPriceWithPackName);
            ExtensionKt.visible(this.wrhdocPriceFact, viewModelVisibleMarkedFacNameSumPrice);
            ExtensionKt.visible(this.wrhdocSecondLine, viewModelVisibleMarkedExpression);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, viewModelSum);
            ExtensionKt.visible(this.wrhdocSum, viewModelVisibleMarkedExpressionSum);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSumFact, viewModelSum);
            ExtensionKt.visible(this.wrhdocSumFact, viewModelVisibleMarkedFacNameSum);
        }
    }
    /**
     * Adapts the view model's onClickItem to a Kotlin Function0 for setActionOnClick; the binding
     * caches one instance and repoints it on each full pass.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
            private ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value;
            public Function0Impl setValue(ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm value) {
                this.value = value;
                // Returning null when no view model is set makes the click action null instead of
                // a function with nothing to call.
                return ((value) == (null)) ? (null) : this;
            }
        @Override
        public kotlin.Unit invoke() {
            // Calls onClickItem on the view model stored by the most recent setValue.
            this.value.onClickItem();
          return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
