/*
 * Gives typed handles to the header, content and details views of the SMS-informing list item
 * layout, plus one bindable view-model slot. Callers get an instance from one of the static
 * inflate or bind factories and then pass a view-model to setSmsInformingNotificationVM. The
 * setter is abstract, so an implementing subclass decides how the value reaches the views. The
 * getter returns whatever was last stored.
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
 * Typed access to the views of notification_list_item_sms_informing and its SmsInformingNotificationVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemSmsInformingBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped layout views and never reassigned; header data is
   * written into it during binding.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Starts as null and stays null until the setter runs, so getSmsInformingNotificationVM returns
   * null for a freshly inflated item.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.smsinforming.SmsInformingNotificationVM mSmsInformingNotificationVM;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; it is the number of observable fields
   * the subclass tracks.
   */
  protected NotificationListItemSmsInformingBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * A null argument is allowed by the annotation; what it does to the views is up to the
   * implementation.
   */
  public abstract void setSmsInformingNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.smsinforming.SmsInformingNotificationVM smsInformingNotificationVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.smsinforming.SmsInformingNotificationVM getSmsInformingNotificationVM() {
    return mSmsInformingNotificationVM;
  }

  /**
   * Delegates to the four-argument overload, using the default component from DataBindingUtil,
   * which is null unless one was registered.
   */
  @NonNull
  public static NotificationListItemSmsInformingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through the library helper; when attachToRoot is true the
   * new view is also added to root.
   */
  @NonNull
  @Deprecated
  public static NotificationListItemSmsInformingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemSmsInformingBinding>inflateInternal(inflater, R.layout.notification_list_item_sms_informing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static NotificationListItemSmsInformingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemSmsInformingBinding>inflateInternal(inflater, R.layout.notification_list_item_sms_informing, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view already inflated from this layout; the library result is cast to this type.
   */
  public static NotificationListItemSmsInformingBinding bind(@NonNull View view) {
    return (NotificationListItemSmsInformingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_sms_informing);
  }
}
