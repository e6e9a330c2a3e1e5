/*
 * Declares the binding type for the notification_list_item_marketplaces layout. It holds the
 * content layout, the details TextView, the header view and the bindable
 * MarketplacesNotificationVM that a subclass binds to them. Its static inflate and bind methods
 * fill in the default binding component where the caller gives none and delegate to
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete object they return is
 * the one that implements setMarketplacesVM.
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

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM;
import ru.gardetra.sbis.notification.view.layout.NotificationContentLayout;

public abstract class NotificationListItemMarketplacesBinding extends ViewDataBinding {
  @NonNull
  public final NotificationContentLayout notificationContent;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final NotificationHeaderView notificationHeader;

  /**
   * Written by the subclass's setMarketplacesVM; getMarketplacesVM only returns it and may give
   * null before any model is set.
   */
  @Bindable
  public MarketplacesNotificationVM mMarketplacesVM;

  /**
   * The local field count is passed straight to ViewDataBinding. The views arrive already found by
   * the subclass.
   */
  public NotificationListItemMarketplacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationContentLayout notificationContent,
      TextView notificationDetails, NotificationHeaderView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
  }

  public abstract void setMarketplacesVM(@Nullable MarketplacesNotificationVM marketplacesVM);

  @Nullable
  public MarketplacesNotificationVM getMarketplacesVM() {
    return mMarketplacesVM;
  }

  @NonNull
  public static NotificationListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<NotificationListItemMarketplacesBinding>inflateInternal(inflater, R.layout.notification_list_item_marketplaces, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NotificationListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemMarketplacesBinding>inflateInternal(inflater, R.layout.notification_list_item_marketplaces, root, attachToRoot, component);
  }

  public static NotificationListItemMarketplacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemMarketplacesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from notification_list_item_marketplaces.
    return (NotificationListItemMarketplacesBinding)bind(component, view, R.layout.notification_list_item_marketplaces);
  }
}
