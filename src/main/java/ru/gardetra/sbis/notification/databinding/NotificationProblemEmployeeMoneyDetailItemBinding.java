/*
 * Binds one row of a money-detail list, made of a name TextView and a MoneyView2 value view, to a
 * view model held in a bindable field. Every static inflate and bind overload ends in
 * ViewDataBinding with the notification_problem_employee_money_detail_item layout. The concrete
 * subclass receives the found views and implements the setter that pushes the model into them.
 * Callers inflate or bind first, then call setProblemEmployeeMoneyDetailsVM.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM;
import ru.gardetra.sbis.notification.view.costinformationview.MoneyView2;

public abstract class NotificationProblemEmployeeMoneyDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationProblemEmployeeMoneyName;

  @NonNull
  public final MoneyView2 notificationProblemEmployeeMoneyValue;

  /**
   * Read by the getter and by executeBindings in the subclass; assigning it directly sets no dirty
   * flag, so the views refresh only when the setter is used.
   */
  @Bindable
  public ProblemEmployeeMoneyDetailsVM mProblemEmployeeMoneyDetailsVM;

  /**
   * Receives the child views already located in the layout; _localFieldCount is the number of
   * observed fields and is handed on to ViewDataBinding.
   */
  public NotificationProblemEmployeeMoneyDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationProblemEmployeeMoneyName,
      MoneyView2 notificationProblemEmployeeMoneyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationProblemEmployeeMoneyName = notificationProblemEmployeeMoneyName;
    this.notificationProblemEmployeeMoneyValue = notificationProblemEmployeeMoneyValue;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leaves the row with empty texts.
   */
  public abstract void setProblemEmployeeMoneyDetailsVM(
      @Nullable ProblemEmployeeMoneyDetailsVM problemEmployeeMoneyDetailsVM);

  @Nullable
  public ProblemEmployeeMoneyDetailsVM getProblemEmployeeMoneyDetailsVM() {
    return mProblemEmployeeMoneyDetailsVM;
  }

  @NonNull
  public static NotificationProblemEmployeeMoneyDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using DataBindingUtil's default binding
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationProblemEmployeeMoneyDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeMoneyDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the item layout under root, attaching only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<NotificationProblemEmployeeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_money_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeMoneyDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationProblemEmployeeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_money_detail_item, null, false, component);
  }

  public static NotificationProblemEmployeeMoneyDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationProblemEmployeeMoneyDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for an existing view of this layout.
    return (NotificationProblemEmployeeMoneyDetailItemBinding)bind(component, view, R.layout.notification_problem_employee_money_detail_item);
  }
}
