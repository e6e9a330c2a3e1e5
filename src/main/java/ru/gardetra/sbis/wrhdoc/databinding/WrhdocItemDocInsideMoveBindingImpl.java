/*
 * Binds a DocumentViewState to one list card for a move document between two warehouses. It fills
 * the comment, date, sum, status icons, regulation name and a two-warehouse title view, and
 * forwards data to two included layouts. Setting the view model or calling invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, reads what it needs from the view model once, then pushes the values into the views.
 * Bit 0x1 marks a change in the phase row, 0x2 a change in the nomenclature preview, 0x4 a new
 * view model and 0x8 a full refresh; higher bits only record which branch of a condition was taken
 * during one pass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;

public class WrhdocItemDocInsideMoveBindingImpl extends WrhdocItemDocInsideMoveBinding  {

    /**
     * Describes a 16-slot binding array; the slot indices used here must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The two included layouts sit inside the view at slot 1, which the constructor casts to
        // the content ConstraintLayout, and their bindings are stored in slots 9 and 10.
        sIncludes.setIncludes(1, 
            new String[] {"wrhdoc_doc_add_info_layout", "wrhdoc_item_doc_phase_info"},
            new int[] {9, 10},
            new int[] {ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_doc_add_info_layout,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_phase_info});
        // Views found by id and placed in slots 11 to 15; they get no values in executeBindings
        // but are still handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_swipeable_layout, 11);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_phase_comment, 12);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_first_row_barrier, 13);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_second_row_barrier, 14);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_guideline, 15);
    }

    public WrhdocItemDocInsideMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-element array using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocInsideMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of locally observed fields, matching localFieldId 0 (phase row) and 1
        // (nomenclature preview) in onFieldChange.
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
        // Clears the tags that mapBindings used to locate these views.
        this.wrhdocCardView.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocContent.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDocSum.setTag(null);
        this.wrhdocEmptyTitle.setTag(null);
        // Registers the included bindings so that their changes come back through onFieldChange
        // with ids 0 and 1.
        setContainedBinding(this.wrhdocNomenclaturePreview);
        setContainedBinding(this.wrhdocPhaseRow);
        this.wrhdocRegulationName.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocTitle.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass with flag 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only the full-refresh
                // bit stays set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, because their own bindings run at the end of
        // executeBindings.
        wrhdocNomenclaturePreview.invalidateAll();
        wrhdocPhaseRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        // The cast throws ClassCastException for an object that is not a DocumentViewState.
        boolean variableSet = true;
        if (ru.gardetra.sbis.wrhdoc.BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState ViewModel) {
        // Sets bit 0x4 and schedules a rebind, so the views change on the next pass rather than
        // inside this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.wrhdoc.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down so that both included layouts observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocNomenclaturePreview.setLifecycleOwner(lifecycleOwner);
        wrhdocPhaseRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeWrhdocPhaseRow((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeWrhdocNomenclaturePreview((ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrhdocPhaseRow(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding WrhdocPhaseRow, int fieldId) {
        // Only BR._all, meaning everything changed, marks bit 0x1; a change of a single field
        // returns false and causes no rebind.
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
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so a null viewModel or a null document yields null
        // texts and false flags.
        ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel = mViewModel;
        java.lang.String viewModelSearchText = null;
        java.lang.String viewModelComment = null;
        boolean viewModelHaveComment = false;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document viewModelDocument = null;
        java.lang.String viewModelDocumentWarehouseName = null;
        java.lang.String viewModelDocumentWarehouse2Name = null;
        java.lang.Double viewModelDocumentSum = null;
        java.util.List<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.NomPreview> viewModelDocumentNomPreview = null;
        java.lang.String viewModelDocumentFormattedDate = null;
        java.lang.String viewModelRegulationName = null;
        boolean viewModelVisibleRegulationName = false;
        boolean viewModelSumIsVisible = false;
        boolean viewModelThereIsAtLeastOneWarehouse = false;
        boolean viewModelThereIsNoWarehouse = false;
        boolean viewModelThereAreBothNotEqualsWarehouses = false;
        boolean viewModelThereAreBothEqualsWarehouses = false;
        int colorBlack = 0;
        int colorLink = 0;
        int colorRed = 0;
        int colorGrey = 0;
        int separatorTextRes = 0;
        boolean titleVisible = false;
        java.lang.String emptyTitleText = null;
        int emptyTitleTextColor = 0;
        int separatorTextColor = 0;
        boolean emptyTitleVisible = false;

        // 0xc is 0x4 or 0x8, so the model is read only after a new model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                // The colors come from the root context, not from the model, and are resolved even
                // when viewModel is null.
                colorRed = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_red1);
                colorBlack = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.wrhdoc.R.color.wrhdoc_color_black);
                colorGrey = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_black3);
                colorLink = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.text_color_link_2);

                if (viewModel != null) {
                    // read viewModel.sumIsVisible
                    viewModelSumIsVisible = viewModel.sumIsVisible();
                    // read viewModel.visibleRegulationName
                    viewModelVisibleRegulationName = viewModel.getVisibleRegulationName();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                    // read viewModel.thereIsAtLeastOneWarehouse
                    viewModelThereIsAtLeastOneWarehouse = viewModel.thereIsAtLeastOneWarehouse();
                    // read viewModel.haveComment
                    viewModelHaveComment = viewModel.haveComment();
                    // read viewModel.regulationName
                    viewModelRegulationName = viewModel.getRegulationName();
                    // read viewModel.thereAreBothNotEqualsWarehouses
                    viewModelThereAreBothNotEqualsWarehouses = viewModel.thereAreBothNotEqualsWarehouses();
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                }
            // 0x20, 0x80 and 0x800 record the at-least-one-warehouse branch and 0x10, 0x40 and
            // 0x400 the other branch; of these, only 0x20 is tested later, in the 0x120 check.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelThereIsAtLeastOneWarehouse) {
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
            if((dirtyFlags & 0xcL) != 0) {
                // 0x2000 records two different warehouses and 0x1000 the other case; neither bit
                // is tested later in this pass.
                if(viewModelThereAreBothNotEqualsWarehouses) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !viewModel.thereIsAtLeastOneWarehouse
                viewModelThereIsNoWarehouse = !viewModelThereIsAtLeastOneWarehouse;
            // 0x200 is set when there is no warehouse and 0x100 otherwise, so 0x100 carries the
            // same condition as 0x20.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelThereIsNoWarehouse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // With a null document, the warehouse names, sum, preview and date stay null and
                // are passed on as null.
                if (viewModelDocument != null) {
                    // read viewModel.document.warehouseName
                    viewModelDocumentWarehouseName = viewModelDocument.getWarehouseName();
                    // read viewModel.document.sum
                    viewModelDocumentSum = viewModelDocument.getSum();
                    // read viewModel.document.warehouse2Name
                    viewModelDocumentWarehouse2Name = viewModelDocument.getWarehouse2Name();
                    // read viewModel.document.nomPreview
                    viewModelDocumentNomPreview = viewModelDocument.getNomPreview();
                    // read viewModel.document.formattedDate
                    viewModelDocumentFormattedDate = viewModelDocument.getFormattedDate();
                }
        }

            // The separator text resource is chosen only on a full refresh and is applied in the
            // fixed title block further down.
            if((dirtyFlags & 0x8L) != 0) {
                    // read ru.gardetra.sbis.design.R.string.design_mobile_icon_trend_up
                    separatorTextRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_trend_up;
            }

            // Both 0x20 and 0x100 mean at least one warehouse, so thereAreBothEqualsWarehouses is
            // read only in that case and otherwise stays false.
            if((dirtyFlags & 0x120L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thereAreBothEqualsWarehouses
                        viewModelThereAreBothEqualsWarehouses = viewModel.thereAreBothEqualsWarehouses();
                    } else {
                        viewModelThereAreBothEqualsWarehouses = false;
                    }
                if((dirtyFlags & 0x20L) != 0) {
                    // read !viewModel.thereAreBothEqualsWarehouses
                    titleVisible = !viewModelThereAreBothEqualsWarehouses;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                    // Example: with no warehouse, the empty title shows the not-specified string
                    // in grey and is visible, while the title is hidden. With one warehouse and
                    // both equality checks false, the empty title holds warehouseName in black but
                    // is not visible, the title is visible and the separator is grey.
                    emptyTitleText = (viewModelThereIsAtLeastOneWarehouse) ? (viewModelDocumentWarehouseName) : (wrhdocEmptyTitle.getResources().getString(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_warehouse_not_specified));
                    emptyTitleTextColor = (viewModelThereIsAtLeastOneWarehouse) ? (colorBlack) : (colorGrey);
                    separatorTextColor = (viewModelThereAreBothNotEqualsWarehouses) ? (colorBlack) : (colorGrey);
                    // the move title needs at least one warehouse and two different ones
                    if (!viewModelThereIsAtLeastOneWarehouse) {
                        titleVisible = false;
                    }
                    // The empty title shows when there is no warehouse, or when both warehouses
                    // are equal and the title is hidden.
                    emptyTitleVisible = (viewModelThereIsNoWarehouse) ? (true) : (viewModelThereAreBothEqualsWarehouses);
            } else {
                    // Reached only when neither 0x4 nor 0x8 is set, and in that case the view
                    // updates below are skipped too.
                    titleVisible = false;
            }

        // When only an included binding changed, this block is skipped and only the child bindings
        // run.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocComment, viewModelComment);
            this.wrhdocComment.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocComment, viewModelHaveComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocDate, viewModelDocumentFormattedDate);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDocSum, viewModelDocumentSum);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentSumTextColor(this.wrhdocDocSum, viewModelDocument);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDocSum, viewModelSumIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocEmptyTitle, emptyTitleText);
            this.wrhdocEmptyTitle.setTextColor(emptyTitleTextColor);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.wrhdocEmptyTitle, emptyTitleVisible);
            this.wrhdocNomenclaturePreview.setNomPreview(viewModelDocumentNomPreview);
            // The phase row receives the whole view model, not just a single field from it.
            this.wrhdocPhaseRow.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocRegulationName, viewModelRegulationName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocRegulationName, viewModelVisibleRegulationName);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, false);
            this.wrhdocTitle.setSeparatorTextColor(separatorTextColor);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.wrhdocTitle, titleVisible);
            // The consumer side shows warehouseName and the recipient side warehouse2Name, each
            // with the same not-specified fallback and the same four colors.
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.bindConsumerWarehouseText(this.wrhdocTitle, viewModelDocumentWarehouseName, this.wrhdocTitle.getResources().getString(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_warehouse_not_specified), false, false, colorBlack, colorLink
        , colorRed, colorGrey);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.bindRecipientWarehouseText(this.wrhdocTitle, viewModelDocumentWarehouse2Name, this.wrhdocTitle.getResources().getString(ru.gardetra.sbis.wrhdoc.R.string.wrhdoc_warehouse_not_specified), false, false, colorBlack, colorLink
        , colorRed, colorGrey);
        }
        // These fixed title settings are applied only at construction and after invalidateAll, not
        // on a model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.wrhdocTitle.setConsumerIsEnabled(false);
            this.wrhdocTitle.setRecipientIsEnabled(false);
            this.wrhdocTitle.setSeparatorRotation(90f);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.separatorText(this.wrhdocTitle, separatorTextRes);
            this.wrhdocTitle.setRequisitesArrowVisibleOrGone(false);
            this.wrhdocTitle.setWarehouseBold(true);
        }
        // The child bindings run last, so the values just set on them (the nomPreview list and the
        // view model) reach their views in the same pass.
        executeBindingsOn(wrhdocNomenclaturePreview);
        executeBindingsOn(wrhdocPhaseRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
