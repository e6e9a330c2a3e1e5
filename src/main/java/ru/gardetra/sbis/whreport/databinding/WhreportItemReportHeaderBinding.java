/*
 * Declares the data-bound holder for the report header: period, income, expense and balance texts
 * with their labels, a back button and two layout barriers, all driven by a ReportHeaderVM view
 * model. The inflate and bind overloads resolve to R.layout.whreport_item_report_header through
 * the data binding library. The library's concrete subclass implements setViewModel and fills the
 * views; the list screen reaches this binding through its included header.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.whreport.R;
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportHeaderVM;

public abstract class WhreportItemReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  /**
   * The label views carry no binding expression; they are found by id and never updated by the
   * binding pass.
   */
  @NonNull
  public final TextView balanceLabel;

  /**
   * The barriers are held for layout access only; no value is bound to them.
   */
  @NonNull
  public final Barrier barrierBalance;

  @NonNull
  public final Barrier barrierExpense;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView expense;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final TextView period;

  /**
   * Only the subclass's setViewModel writes this, and it also requests a rebind; a direct
   * assignment leaves the views stale until something else invalidates the binding.
   */
  @Bindable
  public ReportHeaderVM mViewModel;

  public WhreportItemReportHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balance, TextView balanceLabel, Barrier barrierBalance,
      Barrier barrierExpense, TextView btnBack, TextView expense, TextView expenseLabel,
      TextView income, TextView incomeLabel, TextView period) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.barrierBalance = barrierBalance;
    this.barrierExpense = barrierExpense;
    this.btnBack = btnBack;
    this.expense = expense;
    this.expenseLabel = expenseLabel;
    this.income = income;
    this.incomeLabel = incomeLabel;
    this.period = period;
  }

  /**
   * Null is accepted. The binding pass then hides the back button, does not show the progress bar
   * and makes the group at slot 7 visible, because listNotEmpty becomes true.
   */
  public abstract void setViewModel(@Nullable ReportHeaderVM viewModel);

  @Nullable
  public ReportHeaderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WhreportItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhreportItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhreportItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhreportItemReportHeaderBinding>inflateInternal(inflater, R.layout.whreport_item_report_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhreportItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhreportItemReportHeaderBinding>inflateInternal(inflater, R.layout.whreport_item_report_header, null, false, component);
  }

  public static WhreportItemReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhreportItemReportHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the concrete header subclass.
    return (WhreportItemReportHeaderBinding)bind(component, view, R.layout.whreport_item_report_header);
  }
}
