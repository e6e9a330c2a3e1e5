/*
 * Exposes the notification_list_item_problem_employee layout. The static inflate overloads create
 * the views, and bind wraps views already inflated. A ProblemEmployeeVM passed to
 * setProblemEmployeeVM is carried into the views by the concrete subclass, while
 * getProblemEmployeeVM returns the last model stored.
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
 * Typed access to the views of notification_list_item_problem_employee and its ProblemEmployeeVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemProblemEmployeeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view the subclass already located and cast; it is final and
   * never replaced.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Begins null and is written only by the subclass setter, so the getter returns null before any
   * set or after a null set.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.problememployee.ProblemEmployeeVM mProblemEmployeeVM;

  /**
   * _localFieldCount is passed up as the number of observable fields the ViewDataBinding base
   * should track.
   */
  protected NotificationListItemProblemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * Implementations keep the model, flag it dirty and schedule a rebind; a null model is accepted.
   */
  public abstract void setProblemEmployeeVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.problememployee.ProblemEmployeeVM problemEmployeeVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.problememployee.ProblemEmployeeVM getProblemEmployeeVM() {
    return mProblemEmployeeVM;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether
   * the item is added to root or whether root only lends layout parameters.
   */
  @NonNull
  public static NotificationListItemProblemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemProblemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemProblemEmployeeBinding>inflateInternal(inflater, R.layout.notification_list_item_problem_employee, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root view comes back unparented.
   */
  @NonNull
  public static NotificationListItemProblemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemProblemEmployeeBinding>inflateInternal(inflater, R.layout.notification_list_item_problem_employee, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for a view already built from notification_list_item_problem_employee and
   * casts it to this type.
   */
  public static NotificationListItemProblemEmployeeBinding bind(@NonNull View view) {
    return (NotificationListItemProblemEmployeeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_problem_employee);
  }
}
