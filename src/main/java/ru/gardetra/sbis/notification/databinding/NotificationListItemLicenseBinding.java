/*
 * Gives typed access to the header, content and details views of the
 * notification_list_item_license layout and holds one BaseLicenseNotificationVM variable. A caller
 * inflates or binds through the static factories and then passes a view model to setLicenseVM; the
 * subclass decides when and how that value reaches the views. The three inflate overloads share
 * one path through ViewDataBinding.inflateInternal with this layout resource.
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
 * Typed access to the views of notification_list_item_license and its LicenseVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Stays null until setLicenseVM stores a value; getLicenseVM returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.license.BaseLicenseNotificationVM mLicenseVM;

  /**
   * The subclass passes the views it mapped from the inflated layout, together with its count of
   * watched local fields.
   */
  protected NotificationListItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * Implementations record the value and request a deferred rebind; the views are not updated
   * inside this call.
   */
  public abstract void setLicenseVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.license.BaseLicenseNotificationVM licenseVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.license.BaseLicenseNotificationVM getLicenseVM() {
    return mLicenseVM;
  }

  @NonNull
  public static NotificationListItemLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemLicenseBinding>inflateInternal(inflater, R.layout.notification_list_item_license, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<NotificationListItemLicenseBinding>inflateInternal(inflater, R.layout.notification_list_item_license, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemLicenseBinding bind(@NonNull View view) {
    // Expects the root view of an inflated notification_list_item_license layout and casts the
    // found binding to this type.
    return (NotificationListItemLicenseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_license);
  }
}
