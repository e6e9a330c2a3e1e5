/*
 * Presents the delivery-order item's header, content and details views as public final fields and
 * keeps one bindable view-model reference for the concrete binding to use. An inflate or bind call
 * passes the layout resource id to the library, which creates the concrete binding. That binding
 * supplies the views through the protected constructor and moves model data into them when it
 * rebinds.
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
 * Typed access to the views of notification_list_item_sale_point_delivery_order and its DeliveryOrderVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemSalePointDeliveryOrderBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * The subclass reads this during a rebind. Only its setter also flags the binding dirty, so
   * direct assignment alone leaves the views stale.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.salepoint.DeliveryOrderNotificationVM mDeliveryOrderVM;

  /**
   * Stores views the subclass already looked up, and passes the observable-field count on to the
   * base class.
   */
  protected NotificationListItemSalePointDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * Implemented to save the model, set a dirty bit and request a rebind. A null model is accepted
   * and reaches the header as null.
   */
  public abstract void setDeliveryOrderVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.salepoint.DeliveryOrderNotificationVM deliveryOrderVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.salepoint.DeliveryOrderNotificationVM getDeliveryOrderVM() {
    return mDeliveryOrderVM;
  }

  /**
   * Falls through to the default component. root supplies only layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static NotificationListItemSalePointDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the library pick the concrete binding from the layout resource id. component may be null.
   */
  @NonNull
  @Deprecated
  public static NotificationListItemSalePointDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemSalePointDeliveryOrderBinding>inflateInternal(inflater, R.layout.notification_list_item_sale_point_delivery_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to provide layout parameters.
   */
  @NonNull
  public static NotificationListItemSalePointDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemSalePointDeliveryOrderBinding>inflateInternal(inflater, R.layout.notification_list_item_sale_point_delivery_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout. The cast relies on that.
   */
  public static NotificationListItemSalePointDeliveryOrderBinding bind(@NonNull View view) {
    return (NotificationListItemSalePointDeliveryOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_sale_point_delivery_order);
  }
}
