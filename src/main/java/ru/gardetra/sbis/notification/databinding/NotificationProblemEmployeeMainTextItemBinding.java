/*
 * Exposes the header, content and details views of the
 * notification_problem_employee_main_text_item layout as final fields, and keeps the
 * ProblemEmployeeMainTextVM variable that a concrete subclass turns into view content. Every
 * static entry point, whether one of the inflate overloads or bind, ends at the same layout
 * resource. Because this class is abstract, the object returned is always an implementing
 * subclass.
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
 * Typed access to the views of notification_problem_employee_main_text_item and its ProblemEmployeeMainTextVM variable. The subclass does the actual binding.
 */
public abstract class NotificationProblemEmployeeMainTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM mProblemEmployeeMainTextVM;

  /**
   * The views are supplied by the subclass after it has mapped the hierarchy; _localFieldCount
   * tells the base how many observable fields it will watch.
   */
  protected NotificationProblemEmployeeMainTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * The implementation must store the value and schedule a rebind; storing alone would not refresh
   * the views.
   */
  public abstract void setProblemEmployeeMainTextVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM problemEmployeeMainTextVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM getProblemEmployeeMainTextVM() {
    return mProblemEmployeeMainTextVM;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only provides layout
   * parameters.
   */
  @NonNull
  public static NotificationProblemEmployeeMainTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout resource and casts the result to this type, so the resource must
   * belong to this binding.
   */
  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeMainTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationProblemEmployeeMainTextItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_main_text_item, root, attachToRoot, component);
  }

  /**
   * With no parent the root receives no container layout parameters and stays detached.
   */
  @NonNull
  public static NotificationProblemEmployeeMainTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationProblemEmployeeMainTextItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_main_text_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from this same layout; the cast relies on that.
   */
  public static NotificationProblemEmployeeMainTextItemBinding bind(@NonNull View view) {
    return (NotificationProblemEmployeeMainTextItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_problem_employee_main_text_item);
  }
}
