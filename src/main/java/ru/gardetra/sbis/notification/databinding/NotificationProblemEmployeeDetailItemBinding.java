/*
 * Holds the ProblemEmployeeDetailsVM for the problem-employee detail item and offers inflate and
 * bind entry points for its layout. Unlike the other item bindings, it exposes no view fields: its
 * bound view stays private to the subclass, which implements setProblemEmployeeDetailsVM.
 * getProblemEmployeeDetailsVM returns the stored model, or null.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification.R;

/**
 * Typed access to the views of notification_problem_employee_detail_item and its ProblemEmployeeDetailsVM variable. The subclass does the actual binding.
 */
public abstract class NotificationProblemEmployeeDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM mProblemEmployeeDetailsVM;

  /**
   * There are no view arguments, because the subclass casts and keeps the mapped views itself.
   */
  protected NotificationProblemEmployeeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProblemEmployeeDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM problemEmployeeDetailsVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM getProblemEmployeeDetailsVM() {
    return mProblemEmployeeDetailsVM;
  }

  @NonNull
  public static NotificationProblemEmployeeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<NotificationProblemEmployeeDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationProblemEmployeeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<NotificationProblemEmployeeDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_detail_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationProblemEmployeeDetailItemBinding bind(@NonNull View view) {
    // Expects the root view of a notification_problem_employee_detail_item layout; the result is
    // cast to this class.
    return (NotificationProblemEmployeeDetailItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_problem_employee_detail_item);
  }
}
