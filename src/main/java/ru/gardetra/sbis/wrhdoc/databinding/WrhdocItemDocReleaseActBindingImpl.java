/*
 * Binds one release-act document row. A DocumentViewState supplies the text, colours and
 * visibility for the card's date, sum, comment, regulation name, status icons and
 * WarehousesMoveView title. Two included child bindings, the nomenclature preview and the phase
 * row, get their inputs from the same state. Setters and child-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, derives
 * extra flags from the warehouse booleans, writes the views and then runs the child bindings. Only
 * bit 0x8 applies the fixed title settings, so the constructor's invalidateAll must run before
 * they appear.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document;
import ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

public class WrhdocItemDocReleaseActBindingImpl extends WrhdocItemDocReleaseActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots, matching the count given to mapBindings. The two includes live
        // inside the view at slot 1, the content ConstraintLayout, and their bindings land in
        // slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"wrhdoc_doc_add_info_layout", "wrhdoc_item_doc_phase_info"},
            new int[] {9, 10},
            new int[] {ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_doc_add_info_layout, ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_phase_info});
        // Views found by id rather than by binding tag get slots 11 to 15. These fill the
        // swipeable layout, phase comment, both barriers and guideline arguments of the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_swipeable_layout, 11);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_phase_comment, 12);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_first_row_barrier, 13);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_second_row_barrier, 14);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_guideline, 15);
    }
    /**
     * Bit meanings are 0x1 for a phase row change, 0x2 for a nomenclature preview change, 0x4 for
     * a new view model and 0x8 for a full rebind. Bits 0x10 to 0x2000 only ever appear in
     * executeBindings' local copy. The field starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public WrhdocItemDocReleaseActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 16-slot array: slots 0 to 10 by binding
        // tag, and slots 11 to 15 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocReleaseActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 carries the phase row and slot 1 the nomenclature
        // preview, matching the casts in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[11]
            , (ru.gardetra.sbis.wrhdoc.presentation.detail.view.WarehousesMoveView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each bound view. The id-only views in slots
        // 11 to 15 are not touched here.
        this.wrhdocCardView.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocContent.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDocSum.setTag(null);
        this.wrhdocEmptyTitle.setTag(null);
        // Included bindings are attached to this binding as their container instead of having a
        // tag cleared.
        setContainedBinding(this.wrhdocNomenclaturePreview);
        setContainedBinding(this.wrhdocPhaseRow);
        this.wrhdocRegulationName.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocTitle.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. This drops any pending 0x1 to 0x4 bits,
                // because 0x8 makes executeBindings redo everything those bits would.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so the full rebind cascades through executeBindingsOn at
        // the end of executeBindings.
        wrhdocNomenclaturePreview.invalidateAll();
        wrhdocPhaseRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if its own flags or either child binding has work left.
        if (wrhdocNomenclaturePreview.hasPendingBindings()) {
            return true;
        }
        if (wrhdocPhaseRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings recompute all view-model-dependent views. The
            // notify and rebind request only defer that work and do not do it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids 0 and 1 are the two included bindings. Any other id is not tracked
            // and returns false.
            case 0 :
                return onChangeWrhdocPhaseRow((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeWrhdocNomenclaturePreview((ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrhdocPhaseRow(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding WrhdocPhaseRow, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bits 0x1 and 0x2 are never tested in
        // executeBindings, so their effect is just the rebind pass, which ends by running the
        // child bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrhdocNomenclaturePreview(ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding WrhdocNomenclaturePreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        wrhdocNomenclaturePreview.setLifecycleOwner(lifecycleOwner);
        wrhdocPhaseRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs on another
        // thread during this pass therefore marks the fresh mDirtyFlags and gets another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so this whole pass uses one state even if setViewModel runs
        // in the middle.
        DocumentViewState viewModel = mViewModel;
        boolean viewModelSumIsVisible = false;
        boolean viewModelThereIsAtLeastOneWarehouse = false;
        boolean viewModelThereAreBothNotEqualsWarehouses = false;
        boolean viewModelThereIsNoWarehouses = false;
        String viewModelSearchText = null;
        String viewModelRegulationName = null;
        Double viewModelDocumentSum = null;
        String viewModelDocumentWarehouse2Name = null;
        List<Document.NomPreview> viewModelDocumentNomPreview = null;
        String viewModelDocumentFormattedDate = null;
        boolean viewModelVisibleRegulationName = false;
        String viewModelComment = null;
        boolean viewModelHaveComment = false;
        String viewModelDocumentWarehouseName = null;
        Document viewModelDocument = null;
        int wrhdocColorBlack = 0;
        int textColorLink2 = 0;
        int paletteColorRed1 = 0;
        int paletteColorBlack3 = 0;

        // 0x4: view model changed, 0x8: full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            // Colours are resolved from the root's context on each view-model or full rebind. They
            // feed the empty-title colour, the separator colour and the four colour arguments of
            // both warehouse text bindings.
            paletteColorRed1 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_red1);
            wrhdocColorBlack = ContextCompat.getColor(getRoot().getContext(), R.color.wrhdoc_color_black);
            paletteColorBlack3 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_black3);
            textColorLink2 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_link_2);
            // With a null view model every boolean stays false and every string stays null. The
            // row then shows the no-warehouse case: the not-specified text in black3, the title
            // hidden, the sum and comment hidden.
            if (viewModel != null) {
                viewModelSumIsVisible = viewModel.sumIsVisible();
                viewModelVisibleRegulationName = viewModel.getVisibleRegulationName();
                viewModelComment = viewModel.getComment();
                viewModelSearchText = viewModel.getSearchText();
                viewModelThereIsAtLeastOneWarehouse = viewModel.thereIsAtLeastOneWarehouse();
                viewModelHaveComment = viewModel.haveComment();
                viewModelRegulationName = viewModel.getRegulationName();
                viewModelThereAreBothNotEqualsWarehouses = viewModel.thereAreBothNotEqualsWarehouses();
                viewModelDocument = viewModel.getDocument();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The derived bits exist only in the local copy. 0x20, 0x80 and 0x800 mean at
                // least one warehouse, and 0x10, 0x40 and 0x400 mean none. 0x2000 or 0x1000 mirror
                // the both-not-equal flag, and 0x200 or 0x100 mirror the no-warehouse flag.
                if (viewModelThereIsAtLeastOneWarehouse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= viewModelThereAreBothNotEqualsWarehouses ? 0x2000L : 0x1000L;
            }
            viewModelThereIsNoWarehouses = !viewModelThereIsAtLeastOneWarehouse;
            if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= viewModelThereIsNoWarehouses ? 0x200L : 0x100L;
            }
            // A null document leaves the sum, names, preview list and date null, and those nulls
            // go to their adapters as they are.
            if (viewModelDocument != null) {
                viewModelDocumentWarehouseName = viewModelDocument.getWarehouseName();
                viewModelDocumentSum = viewModelDocument.getSum();
                viewModelDocumentWarehouse2Name = viewModelDocument.getWarehouse2Name();
                viewModelDocumentNomPreview = viewModelDocument.getNomPreview();
                viewModelDocumentFormattedDate = viewModelDocument.getFormattedDate();
            }
        }

        int separatorText = 0;
        // The separator icon string is needed only on a full rebind, since only the 0x8 block
        // below uses it.
        if ((dirtyFlags & 0x8L) != 0) {
            separatorText = ru.gardetra.sbis.design.R.string.design_mobile_icon_trend_up;
        }

        boolean viewModelThereAreBothEqualsWarehouses = false;
        boolean wrhdocTitleVisible = false;
        // Mask 0x120 is 0x20 or 0x100, and both are set only when at least one warehouse exists.
        // So thereAreBothEqualsWarehouses is queried only then. For example, two equal warehouses
        // give true here, and the title becomes hidden.
        if ((dirtyFlags & 0x120L) != 0) {
            if (viewModel != null) {
                viewModelThereAreBothEqualsWarehouses = viewModel.thereAreBothEqualsWarehouses();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                wrhdocTitleVisible = !viewModelThereAreBothEqualsWarehouses;
            }
        }

        String wrhdocEmptyTitleText = null;
        int wrhdocEmptyTitleColor = 0;
        int wrhdocTitleSeparatorTextColor = 0;
        boolean wrhdocEmptyTitleVisible = false;
        if ((dirtyFlags & 0xcL) != 0) {
            wrhdocEmptyTitleText = viewModelThereIsAtLeastOneWarehouse ? viewModelDocumentWarehouseName
                    : wrhdocEmptyTitle.getResources().getString(R.string.wrhdoc_warehouse_not_specified);
            wrhdocEmptyTitleColor = viewModelThereIsAtLeastOneWarehouse ? wrhdocColorBlack : paletteColorBlack3;
            wrhdocTitleSeparatorTextColor = viewModelThereAreBothNotEqualsWarehouses ? wrhdocColorBlack : paletteColorBlack3;
            // With no warehouse the title is hidden regardless of what was derived above.
            if (!viewModelThereIsAtLeastOneWarehouse) {
                wrhdocTitleVisible = false;
            }
            // With no warehouse the empty title is visible. With equal warehouses it is visible
            // and shows the warehouse name in black. Otherwise it is not visible and the title
            // shows instead.
            wrhdocEmptyTitleVisible = viewModelThereIsNoWarehouses ? true : viewModelThereAreBothEqualsWarehouses;
        }
        else {
            // This branch is reached only when just child bits are set. Nothing below writes the
            // title then, because the view writes are also gated on 0xc.
            wrhdocTitleVisible = false;
        }

        // All view-model-dependent writes share one gate. The phase row receives the whole state,
        // while the preview receives only the document's nomenclature list.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.wrhdocComment, viewModelComment);
            this.wrhdocComment.setSearchText(viewModelSearchText);
            BindingAdapters.isVisibilityOrGone(this.wrhdocComment, viewModelHaveComment);
            TextViewBindingAdapter.setText(this.wrhdocDate, viewModelDocumentFormattedDate);
            BindingAttributeKt.setDocumentSum(this.wrhdocDocSum, viewModelDocumentSum);
            DocumentBindingsAttributeKt.setDocumentSumTextColor(this.wrhdocDocSum, viewModelDocument);
            BindingAdapters.isVisibilityOrGone(this.wrhdocDocSum, viewModelSumIsVisible);
            TextViewBindingAdapter.setText(this.wrhdocEmptyTitle, wrhdocEmptyTitleText);
            this.wrhdocEmptyTitle.setTextColor(wrhdocEmptyTitleColor);
            ExtensionKt.visibleOrInvisible(this.wrhdocEmptyTitle, wrhdocEmptyTitleVisible);
            this.wrhdocNomenclaturePreview.setNomPreview(viewModelDocumentNomPreview);
            this.wrhdocPhaseRow.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.wrhdocRegulationName, viewModelRegulationName);
            ExtensionKt.visible(this.wrhdocRegulationName, viewModelVisibleRegulationName);
            DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, false);
            this.wrhdocTitle.setSeparatorTextColor(wrhdocTitleSeparatorTextColor);
            BindingKt.visibleOrGone(this.wrhdocTitle, wrhdocTitleVisible);
            // Both warehouse texts get the same not-specified fallback and colour set.
            // Warehouse2Name goes to the consumer side and warehouseName to the recipient side of
            // the same title view.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.bindConsumerWarehouseText(this.wrhdocTitle, viewModelDocumentWarehouse2Name, this.wrhdocTitle.getResources().getString(R.string.wrhdoc_warehouse_not_specified), false, false, wrhdocColorBlack, textColorLink2, paletteColorRed1, paletteColorBlack3);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.bindRecipientWarehouseText(this.wrhdocTitle, viewModelDocumentWarehouseName, this.wrhdocTitle.getResources().getString(R.string.wrhdoc_warehouse_not_specified), false, false, wrhdocColorBlack, textColorLink2, paletteColorRed1, paletteColorBlack3);
        }
        // This is fixed title configuration that does not depend on the view model. It is applied
        // only on a full rebind, which means the first bind and any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.wrhdocTitle.setConsumerIsEnabled(false);
            this.wrhdocTitle.setRecipientIsEnabled(false);
            this.wrhdocTitle.setSeparatorRotation(90.0F);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.separatorText(this.wrhdocTitle, separatorText);
            this.wrhdocTitle.setRequisitesArrowVisibleOrGone(false);
            this.wrhdocTitle.setWarehouseBold(true);
        }
        // Children run last, so they see the preview list and view model set above in this same
        // pass.
        executeBindingsOn(wrhdocNomenclaturePreview);
        executeBindingsOn(wrhdocPhaseRow);
    }
}
