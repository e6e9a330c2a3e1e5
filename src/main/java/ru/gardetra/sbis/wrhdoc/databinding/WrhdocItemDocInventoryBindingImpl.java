/*
 * Binds one inventory document card in a list to a DocumentViewState. It locates the card's views
 * and holds two included child bindings, the nomenclature preview and the phase row. It copies the
 * state's comment, date, sums, deviations, regulation name, status icons and title into those
 * views. Setters and invalidateAll record pending work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, refreshes the
 * card's own views when the view model bit or the full-refresh bit is set, hands data to both
 * children and then runs their bindings.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemDocInventoryBindingImpl extends WrhdocItemDocInventoryBinding  {

    /**
     * Describes the two layouts included inside the view at binding index 1; their child bindings
     * land at slots 10 and 11 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[] {"wrhdoc_doc_add_info_layout", "wrhdoc_item_doc_phase_info"},
                new int[] {10, 11},
                new int[] {R.layout.wrhdoc_doc_add_info_layout, R.layout.wrhdoc_item_doc_phase_info});
        // Views that have an id but no binding expression of their own; each id maps to a fixed
        // slot from 12 to 17, so the constructor can pick them out of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_swipeable_layout, 12);
        sViewsWithIds.put(R.id.wrhdoc_phase_comment, 13);
        sViewsWithIds.put(R.id.wrhdoc_first_row_barrier, 14);
        sViewsWithIds.put(R.id.wrhdoc_second_row_barrier, 15);
        sViewsWithIds.put(R.id.wrhdoc_third_row_barrier, 16);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 17);
    }

    /**
     * mapBindings walks the root view once and returns 18 slots in the order the private
     * constructor expects.
     */
    public WrhdocItemDocInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the base class's parameter order. The 2
     * is the count of local observed fields, matching the two cases in onFieldChange. Slot 0 is
     * the card itself and slot 1 is the content container that hosts the includes.
     */
    private WrhdocItemDocInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.wrhdocCardView.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocContent.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDeviationNegative.setTag(null);
        this.wrhdocDeviationPositive.setTag(null);
        this.wrhdocDocSum.setTag(null);
        // Registers the included binding as contained by this one, which links its rebind requests
        // to this parent.
        setContainedBinding(this.wrhdocNomenclaturePreview);
        setContainedBinding(this.wrhdocPhaseRow);
        this.wrhdocRegulationName.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocTitle.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns it.
        setRootTag(root);
        // Forces the first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // only the full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (wrhdocNomenclaturePreview.hasPendingBindings()) {
            return true;
        }
        if (wrhdocPhaseRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns true for it; any other id is ignored and yields false.
     * A viewModel value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ru.gardetra.sbis.wrhdoc.BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state, sets bit 2 (0x4) and schedules a rebind. Null is accepted;
     * executeBindings then clears the card's texts and passes false to each visibility adapter.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ru.gardetra.sbis.wrhdoc.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocNomenclaturePreview.setLifecycleOwner(lifecycleOwner);
        wrhdocPhaseRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWrhdocPhaseRow((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeWrhdocNomenclaturePreview((ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 (0x1) and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeWrhdocPhaseRow(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding WrhdocPhaseRow, int fieldId) {
        if (fieldId == ru.gardetra.sbis.wrhdoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the phase row, but sets bit 1 (0x2).
     */
    private boolean onChangeWrhdocNomenclaturePreview(ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding WrhdocNomenclaturePreview, int fieldId) {
        if (fieldId == ru.gardetra.sbis.wrhdoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a setter called while the views are being
        // written sets a fresh bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stay in place when the view state or its document is null: null texts and
        // sums, and false for every visibility flag.
        java.lang.String viewModelComment = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document viewModelDocument = null;
        ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel = mViewModel;
        boolean viewModelVisibleRegulationName = false;
        java.lang.Double viewModelDocumentSum = null;
        java.lang.String viewModelDocumentFormattedDate = null;
        java.lang.Double viewModelDocumentDeviationPositive = null;
        java.lang.Double viewModelDocumentDeviationNegative = null;
        boolean viewModelHaveComment = false;
        java.util.List<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.NomPreview> viewModelDocumentNomPreview = null;
        java.lang.String viewModelRegulationName = null;
        java.lang.String viewModelSearchText = null;
        boolean viewModelDeviationNegativeIsVisible = false;
        boolean viewModelDeviationPositiveIsVisible = false;
        boolean viewModelSumIsVisible = false;

        // Mask 0xc is bit 2 (view model) plus bit 3 (full refresh). For example, after
        // setViewModel alone dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the values are read. If
        // only the phase-row bit is set, 0x1 & 0xc = 0 and both this block and the writes below
        // are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read mViewModel.haveComment()
                    viewModelHaveComment = viewModel.haveComment();
                    // read mViewModel.regulationName
                    viewModelRegulationName = viewModel.getRegulationName();
                    // read mViewModel.document
                    viewModelDocument = viewModel.getDocument();
                    // read mViewModel.sumIsVisible()
                    viewModelSumIsVisible = viewModel.sumIsVisible();
                    // read mViewModel.visibleRegulationName
                    viewModelVisibleRegulationName = viewModel.getVisibleRegulationName();
                    // read mViewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read mViewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                    // read mViewModel.deviationPositiveIsVisible()
                    viewModelDeviationPositiveIsVisible = viewModel.deviationPositiveIsVisible();
                    // read mViewModel.deviationNegativeIsVisible()
                    viewModelDeviationNegativeIsVisible = viewModel.deviationNegativeIsVisible();
                }
            // The document comes from the view state read above, so with a null view state it
            // stays null and every document field keeps its null default.
            if (viewModelDocument != null) {
                // read mViewModel.document.deviationPositive
                viewModelDocumentDeviationPositive = viewModelDocument.getDeviationPositive();
                // read mViewModel.document.deviationNegative
                viewModelDocumentDeviationNegative = viewModelDocument.getDeviationNegative();
                // read mViewModel.document.nomPreview
                viewModelDocumentNomPreview = viewModelDocument.getNomPreview();
                // read mViewModel.document.formattedDate
                viewModelDocumentFormattedDate = viewModelDocument.getFormattedDate();
                // read mViewModel.document.sum
                viewModelDocumentSum = viewModelDocument.getSum();
            }
        }
        // Uses the same mask as the reads, so the views receive exactly the values gathered above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocComment, viewModelComment);
            // Comment and title both receive the current search text, set separately from the text
            // they display.
            this.wrhdocComment.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocComment, viewModelHaveComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocDate, viewModelDocumentFormattedDate);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDeviationNegative, viewModelDocumentDeviationNegative);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDeviationNegative, viewModelDeviationNegativeIsVisible);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDeviationPositive, viewModelDocumentDeviationPositive);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDeviationPositive, viewModelDeviationPositiveIsVisible);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDocSum, viewModelDocumentSum);
            // The sum's text colour is chosen from the whole document, not from the sum value
            // alone.
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentSumTextColor(this.wrhdocDocSum, viewModelDocument);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDocSum, viewModelSumIsVisible);
            // The children only receive new variables here; their views are updated by
            // executeBindingsOn below.
            this.wrhdocNomenclaturePreview.setNomPreview(viewModelDocumentNomPreview);
            // The phase row is bound to the same view state as this card.
            this.wrhdocPhaseRow.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocRegulationName, viewModelRegulationName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocRegulationName, viewModelVisibleRegulationName);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, false);
            ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt.setDocumentTitle(this.wrhdocTitle, viewModel);
            this.wrhdocTitle.setSearchText(viewModelSearchText);
        }
        // Runs the children after their variables were set above, so they bind the new data in
        // this same pass. They also run when the card's own block was skipped.
        executeBindingsOn(wrhdocNomenclaturePreview);
        executeBindingsOn(wrhdocPhaseRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrhdocPhaseRow
        flag 1 (0x2L): wrhdocNomenclaturePreview
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
