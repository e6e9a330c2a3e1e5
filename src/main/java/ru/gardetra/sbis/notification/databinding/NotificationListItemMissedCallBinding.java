/*
 * Declares the binding surface of the notification_list_item_missed_call layout: four typed views
 * and two variables, the missed-call view model and a button action handler. Each variable has an
 * abstract setter for the subclass to implement and a getter that returns the stored field. The
 * static factories are one inflate overload, which takes an explicit parent and attach flag, and
 * bind on an already inflated root; both use DataBindingUtil's default component and this layout
 * resource. Which views each variable feeds is left to the implementing class.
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
 * Typed access to the views of notification_list_item_missed_call and its variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemMissedCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationCallerButton;

  @NonNull
  public final ru.gardetra.sbis.notification.view.employee.EmployeeView notificationCallerEmployee;

  @NonNull
  public final android.widget.TextView notificationCallerPhone;

  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Null until setMissedCallVM runs; getMissedCallVM hands back this field unchanged.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM mMissedCallVM;

  /**
   * Kept apart from the view model, so the handler and the data can be set, replaced or cleared on
   * their own.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler mButtonActionHandler;

  /**
   * The subclass supplies the four mapped views in this fixed order: button, employee, phone and
   * header.
   */
  protected NotificationListItemMissedCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationCallerButton, ru.gardetra.sbis.notification.view.employee.EmployeeView notificationCallerEmployee, android.widget.TextView notificationCallerPhone, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCallerButton = notificationCallerButton;
    this.notificationCallerEmployee = notificationCallerEmployee;
    this.notificationCallerPhone = notificationCallerPhone;
    this.notificationHeader = notificationHeader;
  }

  /**
   * An implementation is expected to store the value and arrange a rebind.
   */
  public abstract void setMissedCallVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM missedCallVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.missedcall.MissedCallNotificationVM getMissedCallVM() {
    return mMissedCallVM;
  }

  /**
   * Replacing the handler goes through the subclass, so any rebinding it needs happens there.
   */
  public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler);

  @Nullable
  public ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  @NonNull
  public static NotificationListItemMissedCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no overload without a parent here, so a caller that wants a detached root passes
    // null and false.
    return ViewDataBinding.<NotificationListItemMissedCallBinding>inflateInternal(inflater, R.layout.notification_list_item_missed_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemMissedCallBinding bind(@NonNull View view) {
    // Works only on a root view inflated from notification_list_item_missed_call; the located
    // binding is cast to this type.
    return (NotificationListItemMissedCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_missed_call);
  }
}
