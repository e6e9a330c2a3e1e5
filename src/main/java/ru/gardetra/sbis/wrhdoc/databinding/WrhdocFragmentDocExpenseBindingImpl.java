/*
 * Fills the expense detail screen from an ExpenseDetailVm. The constructor splits the inflated
 * view tree into a 19-slot array, passes the slots to the base class fields and marks every
 * binding dirty. setVariable and setViewModel store the view model, set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the dirty bits. It then reads strings, sums, VAT
 * data and expense items from the view model and its docNomenclature, and pushes text and
 * visibility to each view. The bits in mDirtyFlags are shared by these calls and are only touched
 * inside synchronized(this).
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;

public class WrhdocFragmentDocExpenseBindingImpl extends WrhdocFragmentDocExpenseBinding  {

    /**
     * There are no included sub-layouts, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are reached by id rather than
     * by a slot tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the sum-label barrier take slots 17 and 18, the last two of the 19
        // slots. They get no values in executeBindings and are only handed to the base class.
        sViewsWithIds.put(R.id.wrhdoc_toolbar, 17);
        sViewsWithIds.put(R.id.wrhdoc_sum_label_barrier, 18);
    }
    /**
     * The outer LinearLayout sits in slot 0 and is kept here because the base class has no field
     * for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The content container sits in slot 1, and executeBindings shows it only when a view model is
     * set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 marks a changed viewModel and bit 0x2 a full invalidation. The starting all-ones
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public WrhdocFragmentDocExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 19 views indexed by slot. The private constructor
        // below casts them and hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order given to super must match the base class constructor's parameter order.
     * Swapping two TextView slots would still compile but would bind the wrong views.
     */
    private WrhdocFragmentDocExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocNomenclatureToolbar) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The slot tag was only needed to find this view during mapBindings. It is reset to null
        // here and for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocIncomeType.setTag(null);
        this.wrhdocItems1.setTag(null);
        this.wrhdocItems2.setTag(null);
        this.wrhdocItems3.setTag(null);
        this.wrhdocItems4.setTag(null);
        this.wrhdocName.setTag(null);
        this.wrhdocObject.setTag(null);
        this.wrhdocSum.setTag(null);
        this.wrhdocSumLabel.setTag(null);
        this.wrhdocType.setTag(null);
        this.wrhdocTypeCheck.setTag(null);
        this.wrhdocVat.setTag(null);
        this.wrhdocVatLabel.setTag(null);
        this.wrhdocVatPercent.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before any view model is
        // given.
        invalidateAll();
    }

    /**
     * This overwrites the flags rather than ORing into them, so a pending 0x1 is dropped. That has
     * no effect because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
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
     * Only BR.viewModel is accepted, and its value is cast to ExpenseDetailVm, so a non-null
     * object of another type throws ClassCastException. Any other id leaves the state unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and hides the content container on the next rebind. Example: flags at 0
     * become 0x1, hasPendingBindings turns true, and the next executeBindings reads the new model.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside the view model never trigger a rebind.
     * Only setViewModel or invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset under the lock, and all view work happens outside it. A
     * setViewModel that arrives during the update therefore sets a fresh bit and causes another
     * rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpenseItems0 = null;
        java.lang.String docNomenclatureAnalytics3Name = null;
        ru.gardetra.sbis.warehouse.doc_nom.generated.ExpenseType viewModelExpenseType = null;
        java.lang.Double docNomenclatureCostPriceSumNds = null;
        boolean viewModelNeedShowVat = false;
        java.lang.String viewModelExpenseItems1 = null;
        java.lang.String docNomenclatureName = null;
        java.lang.String viewModelExpenseItems2 = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature viewModelDocNomenclature = null;
        java.lang.String accountName = null;
        java.lang.String viewModelExpenseItems3 = null;
        ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType docNomenclatureVatType = null;
        java.lang.Double docNomenclatureCostPriceSum = null;
        java.lang.String docNomenclatureAnalytics2Name = null;
        java.lang.String docNomenclatureComment = null;
        ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseDetailVm viewModel = mViewModel;

        // These defaults hold when the view model or its docNomenclature is null: every string,
        // sum and type stays null and every visibility flag stays false.
        boolean docNomenclatureVatType_ = false;
        boolean viewModelDocNomenclatureCostPriceSum_ = false;
        boolean viewModelExpenseItems0_ = false;
        boolean viewModel_ = false;
        boolean viewModelExpenseItems1_ = false;
        boolean viewModelExpenseItems2_ = false;
        boolean viewModelExpenseItems3_ = false;
        // Either flag, 0x1 or 0x2, leads to one full read of all values; there is no per-field
        // dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // getExpenseItems is read at indices 0 to 3. Each result is later tested for null
                // to decide whether its row is shown.
                if (viewModel != null) {
                    // read viewModel.expenseItems[0]
                    viewModelExpenseItems0 = viewModel.getExpenseItems(0);
                    // read viewModel.needShowVat
                    viewModelNeedShowVat = viewModel.needShowVat();
                    // read viewModel.accountName
                    accountName = viewModel.getAccountName();
                    // read viewModel.docNomenclature
                    viewModelDocNomenclature = viewModel.getDocNomenclature();
                    // read viewModel.expenseItems[1]
                    viewModelExpenseItems1 = viewModel.getExpenseItems(1);
                    // read viewModel.expenseItems[2]
                    viewModelExpenseItems2 = viewModel.getExpenseItems(2);
                    // read viewModel.expenseType
                    viewModelExpenseType = viewModel.getExpenseType();
                    // read viewModel.expenseItems[3]
                    viewModelExpenseItems3 = viewModel.getExpenseItems(3);
                }


                // read viewModel != null
                viewModel_ = (viewModel) != (null);
                // read viewModel.expenseItems[0] != null
                viewModelExpenseItems0_ = (viewModelExpenseItems0) != (null);
                // read viewModel.expenseItems[1] != null
                viewModelExpenseItems1_ = (viewModelExpenseItems1) != (null);
                // read viewModel.expenseItems[2] != null
                viewModelExpenseItems2_ = (viewModelExpenseItems2) != (null);
                // read viewModel.expenseItems[3] != null
                viewModelExpenseItems3_ = (viewModelExpenseItems3) != (null);


                // docNomenclature may be null even when a view model is present. In that case the
                // name, sums, VAT type, analytics names and comment stay null, and the sum and sum
                // label are hidden.
                if (viewModelDocNomenclature != null) {
                    // read viewModel.docNomenclature.analytics3Name
                    docNomenclatureAnalytics3Name = viewModelDocNomenclature.getAnalytics3Name();
                    // read viewModel.docNomenclature.name
                    docNomenclatureName = viewModelDocNomenclature.getName();
                    // read viewModel.docNomenclature.costPriceSumNds
                    docNomenclatureCostPriceSumNds = viewModelDocNomenclature.getCostPriceSumNds();
                    // read viewModel.docNomenclature.vatType
                    docNomenclatureVatType = viewModelDocNomenclature.getVatType();
                    // read viewModel.docNomenclature.costPriceSum
                    docNomenclatureCostPriceSum = viewModelDocNomenclature.getCostPriceSum();
                    // read viewModel.docNomenclature.analytics2Name
                    docNomenclatureAnalytics2Name = viewModelDocNomenclature.getAnalytics2Name();
                    // read viewModel.docNomenclature.comment
                    docNomenclatureComment = viewModelDocNomenclature.getComment();
                }


                // read viewModel.docNomenclature.vatType != null
                docNomenclatureVatType_ = (docNomenclatureVatType) != (null);
                // read viewModel.docNomenclature.costPriceSum != null
                viewModelDocNomenclatureCostPriceSum_ = (docNomenclatureCostPriceSum) != (null);
        }
        // This uses the same mask as the read block above, so views are written exactly when their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(null) followed by a rebind gives viewModel_ false, which hides
            // this container while its children receive nulls.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.mboundView1, viewModel_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocComment, docNomenclatureComment);
            // The same string drives both the visibility and the text of this view, as it does for
            // the object and account name views below.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleIsNotEmpty(this.wrhdocIncomeType, docNomenclatureAnalytics3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocIncomeType, docNomenclatureAnalytics3Name);
            // Items row n shows expense item n-1, and the visibility of rows one to three follows
            // whether that item is non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocItems1, viewModelExpenseItems0);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocItems1, viewModelExpenseItems0_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocItems2, viewModelExpenseItems1);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocItems2, viewModelExpenseItems1_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocItems3, viewModelExpenseItems2);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocItems3, viewModelExpenseItems2_);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocItems4, viewModelExpenseItems3_);
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.expenseName(this.wrhdocName, docNomenclatureName);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleIsNotEmpty(this.wrhdocObject, docNomenclatureAnalytics2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocObject, docNomenclatureAnalytics2Name);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocSum, docNomenclatureCostPriceSum);
            // The sum view is shown only when costPriceSum is non-null, while the sum label's
            // visibility follows whether vatType is non-null.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSum, viewModelDocNomenclatureCostPriceSum_);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocSumLabel, docNomenclatureVatType_);
            ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.BindingAttributeKt.nomenclatureSelected(this.wrhdocType, viewModelExpenseType);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleIsNotEmpty(this.wrhdocTypeCheck, accountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocTypeCheck, accountName);
            ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt.setDocumentSum(this.wrhdocVat, docNomenclatureCostPriceSumNds);
            // needShowVat alone decides whether the VAT amount, its label and its percent view are
            // shown, so all three appear or hide together.
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocVat, viewModelNeedShowVat);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocVatLabel, viewModelNeedShowVat);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.wrhdocVatPercent, viewModelNeedShowVat);
            // The percent view gets its text from vatType through setDocNomVatTypeLabel even when
            // needShowVat hides it.
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt.setDocNomVatTypeLabel(this.wrhdocVatPercent, docNomenclatureVatType, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
