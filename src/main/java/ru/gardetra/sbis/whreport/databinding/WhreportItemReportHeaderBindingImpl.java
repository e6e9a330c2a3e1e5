/*
 * Supplies the concrete header binding: it maps thirteen view slots and keeps a dirty-flag word
 * guarded by the object's lock. setViewModel or invalidateAll marks the word and requests a
 * rebind. executeBindings snapshots and clears it, reads the back-button, progress and list-empty
 * flags, the three amount strings and the date period, then applies them to the texts,
 * visibilities and progress bar in one pass. Nothing observes fields inside the view model, so
 * changes within the same ReportHeaderVM appear only after another setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.whreport.BR;
import ru.gardetra.sbis.whreport.R;

public class WhreportItemReportHeaderBindingImpl extends WhreportItemReportHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 hold the labels and barriers, which carry an id but no expression and are
        // found by id; slots 0 to 7 come from tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_label, 8);
        sViewsWithIds.put(R.id.barrier_balance, 9);
        sViewsWithIds.put(R.id.expense_label, 10);
        sViewsWithIds.put(R.id.barrier_expense, 11);
        sViewsWithIds.put(R.id.income_label, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar and the group have no public field in the base class, so this subclass
     * keeps them privately for the binding pass.
     */
    @NonNull
    private final ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public WhreportItemReportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, bound views at 1 to 7 and the id-only views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WhreportItemReportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: balance is slot
        // 4, btnBack 2, expense 5, income 6 and period 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.balance.setTag(null);
        this.btnBack.setTag(null);
        this.expense.setTag(null);
        this.income.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.period.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the header gets its defaults even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportHeaderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setViewModel that runs during this pass
        // re-marks the word and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null; listEmpty false makes listNotEmpty true, so
        // the group at slot 7 stays visible without a view model.
        boolean viewModelShowBackBtn = false;
        boolean viewModelShowProgressView = false;
        java.lang.String viewModelIncome = null;
        ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportHeaderVM viewModel = mViewModel;
        boolean viewModelListEmpty = false;
        java.lang.String viewModelRemains = null;
        java.lang.String viewModelExpense = null;
        ru.gardetra.sbis.common.util.dateperiod.DatePeriod viewModelDatePeriod = null;
        boolean listNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showBackBtn
                    viewModelShowBackBtn = viewModel.getShowBackBtn();
                    // read viewModel.showProgressView
                    viewModelShowProgressView = viewModel.isShowProgressView();
                    // read viewModel.income
                    viewModelIncome = viewModel.getIncome();
                    // read viewModel.listEmpty
                    viewModelListEmpty = viewModel.getListEmpty();
                    // read viewModel.remains
                    viewModelRemains = viewModel.getRemains();
                    // read viewModel.expense
                    viewModelExpense = viewModel.getExpense();
                    // read viewModel.datePeriod
                    viewModelDatePeriod = viewModel.getDatePeriod();
                }

                // read !(viewModel.listEmpty)
                listNotEmpty = !(viewModelListEmpty);
        }
        // Example: listEmpty true gives listNotEmpty false and hides the group at slot 7, while
        // showProgressView true shows the progress bar at slot 3 through show rather than visible.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.reportPeriodRemains(this.balance, viewModelRemains);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.btnBack, viewModelShowBackBtn);
            // Income and expense go through the stock TextView adapter, while balance and period
            // use the report adapters that take remains and the DatePeriod.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expense, viewModelExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.income, viewModelIncome);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.show(this.mboundView3, viewModelShowProgressView);
            ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visible(this.mboundView7, listNotEmpty);
            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.periodText(this.period, viewModelDatePeriod);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the word with 0x2; bit 0
     * marks a new view model and bit 1 a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
