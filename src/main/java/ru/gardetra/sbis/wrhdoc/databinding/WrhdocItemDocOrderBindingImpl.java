/*
 * Binds the document order row from a DocumentViewState. setViewModel sets a dirty bit and
 * requests a rebind, and executeBindings later reads the state once and pushes text, visibility,
 * colors and inputs into the two nested bindings. mDirtyFlags uses bit 0 and bit 1 for the phase
 * row and the nomenclature preview, bit 2 for the view model and bit 3 for a full invalidate. Only
 * bits 2 and 3 (mask 0xc) cause the row's own views to be rewritten, while executeBindings ends by
 * letting both nested bindings run their own pending work. Invalidation and the lifecycle owner
 * are forwarded to the nested bindings so the three stay in step.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocItemDocOrderBindingImpl extends WrhdocItemDocOrderBinding  {

    /**
     * Describes the 16-slot view array: under slot 1, the content ConstraintLayout, the two
     * included layouts take slots 9 and 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"wrhdoc_doc_add_info_layout", "wrhdoc_item_doc_phase_info"},
            new int[] {9, 10},
            new int[] {R.layout.wrhdoc_doc_add_info_layout,
                R.layout.wrhdoc_item_doc_phase_info});
        // Views that have an id but no binding expression are located by id into slots 11 to 15.
        // Every other slot is found during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_swipeable_layout, 11);
        sViewsWithIds.put(R.id.wrhdoc_phase_comment, 12);
        sViewsWithIds.put(R.id.wrhdoc_first_row_barrier, 13);
        sViewsWithIds.put(R.id.wrhdoc_second_row_barrier, 14);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 15);
    }

    /**
     * mapBindings walks the inflated tree and fills a 16-element array whose indices follow the
     * two tables above.
     */
    public WrhdocItemDocOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to fields; for example slot 0 is the root card, slot 8 the comment and
        // slot 6 the title. The 2 is the count of observed local fields, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocDocAddInfoLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[11]
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[6]
            );
        // Clears the tags used to locate the bound views during mapping, leaving the views' tags
        // empty.
        this.wrhdocCardView.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocContent.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocDocSum.setTag(null);
        this.wrhdocExpireDate.setTag(null);
        // Links each nested binding to this one, so a rebind it requests is forwarded here and is
        // executed from this binding's executeBindings.
        setContainedBinding(this.wrhdocNomenclaturePreview);
        setContainedBinding(this.wrhdocPhaseRow);
        this.wrhdocRegulationName.setTag(null);
        this.wrhdocStatusesContainer.setTag(null);
        this.wrhdocTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds every view, even before any view
        // state is set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Because 0x8 lies inside mask 0xc, the next pass
     * rewrites all views even with a null state. Both nested bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        wrhdocNomenclaturePreview.invalidateAll();
        wrhdocPhaseRow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if either nested binding still has unbound
     * changes.
     */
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
     * Accepts only BR.viewModel and returns false for any other id so generic callers can tell the
     * variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 2 under the lock and notifies observers of the bindable property. requestRebind
     * schedules executeBindings rather than running it here.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the nested bindings observe the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocNomenclaturePreview.setLifecycleOwner(lifecycleOwner);
        wrhdocPhaseRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the phase row and 1 is the nomenclature preview. Each handler returns true
     * only for BR._all, setting bit 0 or bit 1 respectively.
     */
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
    private boolean onChangeWrhdocPhaseRow(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocPhaseInfoBinding WrhdocPhaseRow, int fieldId) {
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

    /**
     * Snapshots and clears the flags under the lock, so a setViewModel arriving during this pass
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveComment = false;
        java.lang.String commentStr = null;
        java.lang.Double sumD = null;
        java.util.List<ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document.NomPreview> viewModelNomPreview = null;
        boolean viewModelVisibleRegulationName = false;
        boolean viewModelSumIsVisible = false;
        java.lang.String viewModelRegulationName = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document viewModelDocument = null;
        int colorFromResource = 0;
        int colorFromResource1 = 0;
        java.util.Date viewModelExpDate = null;
        java.lang.String documentFormattedDate = null;
        boolean viewModelExpDateJavaLangObjectNull = false;
        java.lang.String commentSearchTextViewModelStr = null;
        ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState viewModel = mViewModel;

        // Example: after setViewModel alone, dirty is 0x4 and 0x4 & 0xc is nonzero, so the state
        // is read. After only a nested change, dirty is 0x1 and 0x1 & 0xc is 0, so this block and
        // the writes below are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // Both colors are resolved from the root's context on each pass and handed to
            // bindDeliveryDate together with the expiry date.
            colorFromResource = ContextCompat.getColor(getRoot().getContext(), R.color.wrhdoc_color_black);
            colorFromResource1 = ContextCompat.getColor(getRoot().getContext(), ru.gardetra.sbis.design.R.color.palette_color_red1);


            // With a null state, every local keeps its default: null strings, false flags and a
            // null document, so the adapters below receive nulls and false.
            if (viewModel != null) {
                // read viewModel.haveComment
                haveComment = viewModel.haveComment();
                // read viewModel.regulationName
                viewModelRegulationName = viewModel.getRegulationName();
                // read viewModel.expDate
                viewModelExpDate = viewModel.getExpDate();
                // read viewModel.document
                viewModelDocument = viewModel.getDocument();
                // read viewModel.sumIsVisible
                viewModelSumIsVisible = viewModel.sumIsVisible();
                // read viewModel.visibleRegulationName
                viewModelVisibleRegulationName = viewModel.getVisibleRegulationName();
                // read viewModel.comment
                commentStr = viewModel.getComment();
                // read viewModel.searchText
                commentSearchTextViewModelStr = viewModel.getSearchText();
            }


            // read viewModel.expDate != null
            viewModelExpDateJavaLangObjectNull = (viewModelExpDate) != (null);

            // A null document leaves the preview list, formatted date and sum null. The same null
            // document is still passed to the color and status adapters.
            if (viewModelDocument != null) {
                // read viewModel.document.nomPreview
                viewModelNomPreview = viewModelDocument.getNomPreview();
                // read viewModel.document.formattedDate
                documentFormattedDate = viewModelDocument.getFormattedDate();
                // read viewModel.document.sum
                sumD = viewModelDocument.getSum();
            }
        }

        // Same mask as above, so the writes happen exactly when the state was read. The search
        // text goes to both the comment and the title.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocComment, commentStr);
            this.wrhdocComment.setSearchText(commentSearchTextViewModelStr);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocComment, haveComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocDate, documentFormattedDate);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocDocSum, sumD);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentSumTextColor(this.wrhdocDocSum, viewModelDocument);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.wrhdocDocSum, viewModelSumIsVisible);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.wrhdocExpireDate, viewModelExpDateJavaLangObjectNull);
            ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt.bindDeliveryDate(this.wrhdocExpireDate, viewModelExpDate, colorFromResource, colorFromResource1);
            this.wrhdocNomenclaturePreview.setNomPreview(viewModelNomPreview);
            // The phase row gets the whole view state and sets its own dirty bit; its views are
            // filled when executeBindingsOn runs below.
            this.wrhdocPhaseRow.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocRegulationName, viewModelRegulationName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocRegulationName, viewModelVisibleRegulationName);
            ru.gardetra.sbis.wrhdoc.presentation.host.DocumentBindingsAttributeKt.setDocumentStatusesIcons(this.wrhdocStatusesContainer, viewModelDocument, false);
            ru.gardetra.sbis.wrhdoc.presentation.list.view.BindingAttributeKt.setDocumentTitle(this.wrhdocTitle, viewModel);
            this.wrhdocTitle.setSearchText(commentSearchTextViewModelStr);
        }
        // Runs the nested bindings after this row's own writes, including passes where the block
        // above was skipped.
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
