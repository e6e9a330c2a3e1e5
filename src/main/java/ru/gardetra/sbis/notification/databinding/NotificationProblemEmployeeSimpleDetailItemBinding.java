/*
 * Binds one row of a simple-detail list, a single TextView, to a ProblemEmployeeSimpleDetailVM
 * held in a bindable field. Every static inflate and bind overload ends in ViewDataBinding with
 * the notification_problem_employee_simple_detail_item layout. The subclass that receives the view
 * implements the setter. Callers inflate or bind first, then set the model.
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
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM;

public abstract class NotificationProblemEmployeeSimpleDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationProblemEmployeeSimpleDetail;

  /**
   * Read by the getter and by the subclass's executeBindings; assigning it directly sets no dirty
   * flag, so the view refreshes only through the setter.
   */
  @Bindable
  public ProblemEmployeeSimpleDetailVM mProblemEmployeeSimpleDetailVM;

  /**
   * The TextView passed here is the layout's root view itself, as the subclass maps it from
   * bindings index 0.
   */
  public NotificationProblemEmployeeSimpleDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationProblemEmployeeSimpleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationProblemEmployeeSimpleDetail = notificationProblemEmployeeSimpleDetail;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leaves empty text.
   */
  public abstract void setProblemEmployeeSimpleDetailVM(
      @Nullable ProblemEmployeeSimpleDetailVM problemEmployeeSimpleDetailVM);

  @Nullable
  public ProblemEmployeeSimpleDetailVM getProblemEmployeeSimpleDetailVM() {
    return mProblemEmployeeSimpleDetailVM;
  }

  @NonNull
  public static NotificationProblemEmployeeSimpleDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using DataBindingUtil's default binding
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationProblemEmployeeSimpleDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeSimpleDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the item layout under root, attaching only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<NotificationProblemEmployeeSimpleDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_simple_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationProblemEmployeeSimpleDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationProblemEmployeeSimpleDetailItemBinding>inflateInternal(inflater, R.layout.notification_problem_employee_simple_detail_item, null, false, component);
  }

  public static NotificationProblemEmployeeSimpleDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationProblemEmployeeSimpleDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind produces for an existing view of this layout.
    return (NotificationProblemEmployeeSimpleDetailItemBinding)bind(component, view, R.layout.notification_problem_employee_simple_detail_item);
  }
}
