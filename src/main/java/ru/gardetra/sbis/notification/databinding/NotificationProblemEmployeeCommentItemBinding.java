/*
 * Declares the header, content and details views of the problem-employee comment item and the
 * ProblemEmployeeCommentVM it displays, with inflate and bind entry points for the layout. The
 * subclass assigns the view fields through this constructor and implements
 * setProblemEmployeeCommentVM. getProblemEmployeeCommentVM returns the stored model, or null if
 * none was set.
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
 * Typed access to the views of notification_problem_employee_comment_item and its ProblemEmployeeCommentVM variable. The subclass does the actual binding.
 */
public abstract class NotificationProblemEmployeeCommentItemBinding extends ViewDataBinding {
  /**
   * The subclass passes this in from mapped slot 1 but never writes model data to it.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Mapped from slot 2. The subclass exposes it but does not bind it.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  /**
   * The subclass writes the model's comment here; this is the one view that takes data from the
   * model.
   */
  @NonNull
  public final android.widget.TextView notificationDetails;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM mProblemEmployeeCommentVM;

  protected NotificationProblemEmployeeCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  public abstract void setProblemEmployeeCommentVM(@Nullable ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM problemEmployeeCommentVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM getProblemEmployeeCommentVM() {
    return mProblemEmployeeCommentVM;
  }

  @NonNull
  public static NotificationProblemEmployeeCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<NotificationProblemEmployeeCommentItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationProblemEmployeeCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<NotificationProblemEmployeeCommentItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_comment_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationProblemEmployeeCommentItemBinding bind(@NonNull View view) {
    // The view must be the root of a notification_problem_employee_comment_item layout, because
    // the untyped result is cast to this class.
    return (NotificationProblemEmployeeCommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_problem_employee_comment_item);
  }
}
