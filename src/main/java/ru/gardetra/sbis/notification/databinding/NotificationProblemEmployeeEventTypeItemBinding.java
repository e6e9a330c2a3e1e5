/*
 * Exposes the three named views of the notification_problem_employee_event_type_item layout as
 * final fields and holds the ProblemEmployeeEventTypeVM variable that a concrete subclass renders
 * into them. Instances come only from the static inflate overloads or from bind on an already
 * inflated view. All of these resolve to the same layout resource, and because this class is
 * abstract the returned object is always a subclass that implements the setter and the binding
 * pass.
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
 * Typed access to the views of notification_problem_employee_event_type_item and its ProblemEmployeeEventTypeVM variable. The subclass does the actual binding.
 */
public abstract class NotificationProblemEmployeeEventTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM mProblemEmployeeEventTypeVM;

  /**
   * The views arrive already looked up from the inflated hierarchy, so the fields are set once and
   * never reassigned; _localFieldCount tells the base how many observable fields it will track.
   */
  protected NotificationProblemEmployeeEventTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * Left abstract so the implementation can pair the assignment with its dirty-flag bookkeeping
   * and a rebind request.
   */
  public abstract void setProblemEmployeeEventTypeVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM problemEmployeeEventTypeVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM getProblemEmployeeEventTypeVM() {
    return mProblemEmployeeEventTypeVM;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static NotificationProblemEmployeeEventTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with this class's layout resource and casts the result, so the
   * layout must map to a binding of this type.
   */
  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeEventTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationProblemEmployeeEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_event_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NotificationProblemEmployeeEventTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationProblemEmployeeEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_event_type_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view belongs to it.
   */
  public static NotificationProblemEmployeeEventTypeItemBinding bind(@NonNull View view) {
    return (NotificationProblemEmployeeEventTypeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_problem_employee_event_type_item);
  }
}
