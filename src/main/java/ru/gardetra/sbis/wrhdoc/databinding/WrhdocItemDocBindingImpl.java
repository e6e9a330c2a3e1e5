/*
 * Binds one row of the document list to a DocumentViewState. The constructor maps fifteen views
 * from the inflated row, two of them included sub-layouts with bindings of their own. setViewModel
 * stores the state, sets a dirty bit and requests a rebind. executeBindings then reads what it
 * needs from the state and its document and writes it to the text, sum, status and visibility
 * adapters. It hands the nomenclature preview and the state itself to the two child bindings and
 * finally executes those children. mDirtyFlags is guarded by the object's lock and holds bits 0x1
 * and 0x2 for the child bindings, 0x4 for the view model and 0x8 for a full invalidate.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

public class WrhdocItemDocBindingImpl extends WrhdocItemDocBinding {

    /**
     * Index 1, the content ConstraintLayout, holds two included layouts whose bindings land at
     * indices 8 and 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 15 equals the size of the bindings array given to mapBindings, one slot per
        // mapped view or included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"wrhdoc_doc_add_info_layout", "wrhdoc_item_doc_phase_info"},
            new int[] {8, 9},
            new int[] {ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_doc_add_info_layout,
                ru.gardetra.sbis.wrhdoc.R.layout.wrhdoc_item_doc_phase_info});
        // Views that carry no binding expression but have an id are found by that id and placed at
        // indices 10 to 14, so the superclass still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_swipeable_layout, 10);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_phase_comment, 11);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_first_row_barrier, 12);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_second_row_barrier, 13);
        sViewsWithIds.put(ru.gardetra.sbis.wrhdoc.R.id.wrhdoc_guideline, 14);
    }

    public WrhdocItemDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of fifteen entries, which the private constructor then casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two child bindings, which onFieldChange
        // receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[10]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.wrhdocCardView.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocContent.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDocSum.setTag(null);
        // The included bindings are registered as children of this binding instead of having their
        // tags cleared.
        setContainedBinding(this.wrhdocNomenclaturePreview);
        setContainedBinding(this.wrhdocPhaseRow);
        this.wrhdocRegulationName.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocTitle.setTag(null);
        // Attaches this binding to the root view so the static bind helpers can find it later.
        setRootTag(root);
        // Forces the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xc mask tested by executeBindings, so a full
                // invalidate rewrites every view even when no view model was ever set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, and their views are refreshed through
        // executeBindingsOn at the end of each pass.
        wrhdocNomenclaturePreview.invalidateAll();
        wrhdocPhaseRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; pending work in either
            // child also counts.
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value that is not a DocumentViewState makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass reread every view model value; the state
            // may be null.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order given to the superclass: 0 is the phase row and 1 the nomenclature
        // preview; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWrhdocPhaseRow((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeWrhdocNomenclaturePreview((ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrhdocPhaseRow(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding WrhdocPhaseRow, int fieldId) {
        // Only a change of all fields sets bit 0x1. That bit lies outside the 0xc mask, so it
        // makes hasPendingBindings true without rewriting this row's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrhdocNomenclaturePreview(ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding WrhdocNomenclaturePreview, int fieldId) {
        // Same rule as for the phase row, with bit 0x2.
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
        // The children get the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocNomenclaturePreview.setLifecycleOwner(lifecycleOwner);
        wrhdocPhaseRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives mid-pass sets fresh
        // bits that are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHaveComment = false;
        String viewModelRegulationName = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document viewModelDocument = null;
        boolean viewModelSumIsVisible = false;
        java.util.List<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.NomPreview> documentNomPreview = null;
        java.lang.String documentFormattedDate = null;
        java.lang.Double documentSum = null;
        java.lang.String viewModelSearchText = null;
        ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel = mViewModel;
        java.lang.String viewModelComment = null;
        boolean viewModelVisibleRegulationName = false;

        // After setViewModel, for example, the flags are 0x4, and 0x4 & 0xc is nonzero, so the
        // values are reread. With only 0x1 or 0x2 set, this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model every value keeps its default of null or false, and those
                // defaults are still written to the views below.
                if (viewModel != null) {
                    // read viewModel.haveComment()
                    viewModelHaveComment = viewModel.haveComment();
                    // read viewModel.regulationName
                    viewModelRegulationName = viewModel.getRegulationName();
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                    // read viewModel.sumIsVisible()
                    viewModelSumIsVisible = viewModel.sumIsVisible();
                    // read viewModel.visibleRegulationName
                    viewModelVisibleRegulationName = viewModel.getVisibleRegulationName();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }


            // Date, sum and preview list come from the document and stay null when the state has
            // no document.
            if (viewModelDocument != null) {
                // read viewModel.document.nomPreview
                documentNomPreview = viewModelDocument.getNomPreview();
                // read viewModel.document.formattedDate
                documentFormattedDate = viewModelDocument.getFormattedDate();
                // read viewModel.document.sum
                documentSum = viewModelDocument.getSum();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same mask as the read block, so the views are written exactly when fresh values
            // were read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocComment, viewModelComment);
            this.wrhdocComment.setSearchText(viewModelSearchText);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocComment, viewModelHaveComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocDate, documentFormattedDate);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDocSum, documentSum);
            // The colour adapter receives the whole document, which may be null, rather than only
            // the sum.
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentSumTextColor(this.wrhdocDocSum, viewModelDocument);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDocSum, viewModelSumIsVisible);
            this.wrhdocNomenclaturePreview.setNomPreview(documentNomPreview);
            // The phase row binds to the same view state object, not to a value taken from it.
            this.wrhdocPhaseRow.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocRegulationName, viewModelRegulationName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocRegulationName, viewModelVisibleRegulationName);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, false);
            ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt.setDocumentTitle(this.wrhdocTitle, viewModel);
            // Both the comment and the title receive the search text held by the state.
            this.wrhdocTitle.setSearchText(viewModelSearchText);
        }
        // The children run on every pass, whatever this binding's flags, so their own pending
        // changes are applied here.
        executeBindingsOn(wrhdocNomenclaturePreview);
        executeBindingsOn(wrhdocPhaseRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
