/*
 * Binds the report-period item to a ReportPeriodVm by tracking changes in a bit mask and writing
 * the view model's values into the views in one pass. setViewModel or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the mask under the lock. If
 * either bit is set, it reads remains, income and expense from the model and writes all four text
 * views. The whole model goes to the period adapter.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.whreport.BR;
import ru.gardetra.sbis.whreport.R;
import ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt;
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm;

public class WhreportItemReportPeriodBindingImpl extends WhreportItemReportPeriodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is looked up by id; its slot 5 matches the View cast in the
        // constructor below.
        sViewsWithIds.put(R.id.separator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WhreportItemReportPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root ConstraintLayout, 1 is period, 2 is
        // balance, 3 is expense, 4 is income and 5 is the separator. The casts below depend on
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhreportItemReportPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (balance, expense, income, period, separator), not
        // the array order, which is why the indices run 2, 3, 4, 1, 5. A local field count of 0
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.balance.setTag(null);
        this.expense.setTag(null);
        this.income.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.period.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so all views are written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial mask with just the
                // 0x2 bit; that bit still satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; the all-ones initial value also counts until
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps other pending bits, such as the 0x2 bit from invalidateAll, until the next
            // pass clears the mask.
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
        // Reading and clearing under the lock means a setViewModel that runs after this point sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemains = null;
        ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportPeriodVm viewModel = mViewModel;
        java.lang.String viewModelIncome = null;
        java.lang.String viewModelExpense = null;

        // Both flags lead to the same work: 0x1 (new model) and 0x2 (full invalidate) each pass
        // this mask test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null, so the views receive null text
                // and periodText receives null.
                if (viewModel != null) {
                    // read viewModel.remains
                    viewModelRemains = viewModel.getRemains();
                    // read viewModel.income
                    viewModelIncome = viewModel.getIncome();
                    // read viewModel.expense
                    viewModelExpense = viewModel.getExpense();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Balance and period go through BindingAttributeKt adapters; expense and income use
            // plain setText.
            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.reportPeriodRemains(this.balance, viewModelRemains);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expense, viewModelExpense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.income, viewModelIncome);
            ru.gardetra.sbis.whreport.presentation.list.view.BindingAttributeKt.periodText(this.period, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
