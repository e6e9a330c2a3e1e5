/*
 * Exposes the content, details, money and theme views of notification_list_item_lead and holds the
 * LeadNotificationVM to bind to them. Instances come only from the three-argument inflate or from
 * bind, both with the default binding component. A subclass implements setLeadNotificationVM and
 * the binding itself.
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
 * Typed access to the views of notification_list_item_lead and its variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemLeadBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @NonNull
  public final ru.gardetra.sbis.design.moneyview.MoneyView notificationMoney;

  @NonNull
  public final android.widget.TextView notificationTheme;

  /**
   * Last model passed to setLeadNotificationVM; null until set.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM mLeadNotificationVM;

  /**
   * Stores views the subclass resolved; this layout has no header view field.
   */
  protected NotificationListItemLeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails, ru.gardetra.sbis.design.moneyview.MoneyView notificationMoney, android.widget.TextView notificationTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationMoney = notificationMoney;
    this.notificationTheme = notificationTheme;
  }

  /**
   * Accepts null; the subclass decides how the change reaches the views.
   */
  public abstract void setLeadNotificationVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM leadNotificationVM);

  /**
   * Returns the stored model without forcing pending bindings.
   */
  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM getLeadNotificationVM() {
    return mLeadNotificationVM;
  }

  /**
   * Calls inflateInternal directly with the default component; this class has no overload without
   * a parent or with a custom component.
   */
  @NonNull
  public static NotificationListItemLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationListItemLeadBinding>inflateInternal(inflater, R.layout.notification_list_item_lead, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationListItemLeadBinding bind(@NonNull View view) {
    return (NotificationListItemLeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_lead);
  }
}
