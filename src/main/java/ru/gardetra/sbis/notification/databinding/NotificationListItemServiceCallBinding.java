/*
 * Holds the header, content and details views of the service-call notification item, plus its view
 * model, which the subclass draws into them. The static inflate and bind factories return the
 * concrete binding, and callers then pass in the view model through the abstract setter. The
 * getter returns the value last stored, which is null until then.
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
 * Typed access to the views of notification_list_item_service_call and its ServiceCallNotificationVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemServiceCallBinding extends ViewDataBinding {
  /**
   * Header view, fed the view model's header model.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Content layout whose title is set from the view model's text.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  /**
   * Text view showing the view model's details.
   */
  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Last view model given to the setter, or null.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.missedcall.ServiceCallNotificationVM mServiceCallNotificationVM;

  /**
   * Stores the views the subclass located, and passes the local field count up unchanged.
   */
  protected NotificationListItemServiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * The implementation records the model and schedules a rebind; the views change on the next
   * binding pass.
   */
  public abstract void setServiceCallNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.missedcall.ServiceCallNotificationVM serviceCallNotificationVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.missedcall.ServiceCallNotificationVM getServiceCallNotificationVM() {
    return mServiceCallNotificationVM;
  }

  @NonNull
  public static NotificationListItemServiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemServiceCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemServiceCallBinding>inflateInternal(inflater, R.layout.notification_list_item_service_call, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemServiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view where needed.
    return ViewDataBinding.<NotificationListItemServiceCallBinding>inflateInternal(inflater, R.layout.notification_list_item_service_call, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemServiceCallBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (NotificationListItemServiceCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_service_call);
  }
}
