/*
 * Gives typed access to the one details text view of the client-info container layout. No
 * view-model variable is declared, so the class has no setter or getter. The inflate and bind
 * methods hand the layout id to the library, which builds the concrete binding, and that binding
 * passes the located text view into the protected constructor.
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
 * Typed access to the views of notification_list_item_sale_point_client_info_container and no variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemSalePointClientInfoContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Takes the details view found by its binding tag, plus the number of observable fields the base
   * class should track.
   */
  protected NotificationListItemSalePointClientInfoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetails = notificationDetails;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only lends its layout parameters.
   */
  @NonNull
  public static NotificationListItemSalePointClientInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by resource id and lets the library return the concrete binding. component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static NotificationListItemSalePointClientInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemSalePointClientInfoContainerBinding>inflateInternal(inflater, R.layout.notification_list_item_sale_point_client_info_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and has no container layout parameters.
   */
  @NonNull
  public static NotificationListItemSalePointClientInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemSalePointClientInfoContainerBinding>inflateInternal(inflater, R.layout.notification_list_item_sale_point_client_info_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast holds only if the view came from this layout.
   */
  public static NotificationListItemSalePointClientInfoContainerBinding bind(@NonNull View view) {
    return (NotificationListItemSalePointClientInfoContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_sale_point_client_info_container);
  }
}
