/*
 * Holds the five child views of the access-request item as final fields, plus two bindable inputs:
 * the request view model and a handler for button clicks. The static factories inflate the layout
 * or wrap an existing view, and callers then supply both inputs through the abstract setters. The
 * view model decides what is shown. The handler is consulted only when a button is pressed, so
 * either input can be set first.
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
 * Typed access to the views of notification_list_item_security_auth_access and its AuthAccessVM and ButtonActionHandler variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemSecurityAuthAccessBinding extends ViewDataBinding {
  /**
   * Header view, fed the view model's header model.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Content layout whose title comes from the view model's message.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Reject button: shows the view model's button text and, when clicked, passes its button object
   * to the handler.
   */
  @NonNull
  public final android.widget.TextView notificationRejectButton;

  /**
   * Accept button: shows the primary button text and, when clicked, passes the primary button
   * object; it is shown or hidden together with the reject button.
   */
  @NonNull
  public final android.widget.TextView notificationAcceptButton;

  /**
   * Last request view model given to the setter, or null. It is read both when bindings run and on
   * every click.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM mAuthAccessVM;

  /**
   * Last click handler given to the setter, or null. While it is null, clicks on either button do
   * nothing.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler mButtonActionHandler;

  /**
   * Stores the child views, with reject before accept, in the same order the subclass passes them.
   */
  protected NotificationListItemSecurityAuthAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails, android.widget.TextView notificationRejectButton, android.widget.TextView notificationAcceptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationRejectButton = notificationRejectButton;
    this.notificationAcceptButton = notificationAcceptButton;
  }

  /**
   * A new model schedules a rewrite of every displayed value and of the buttons' visibility.
   */
  public abstract void setAuthAccessVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM authAccessVM);

  /**
   * A new handler causes no view update; it is used from the next click onward.
   */
  public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler);

  @Nullable
  public ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessNotificationVM getAuthAccessVM() {
    return mAuthAccessVM;
  }

  @NonNull
  public static NotificationListItemSecurityAuthAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemSecurityAuthAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for this binding instead of the default one.
    return ViewDataBinding.<NotificationListItemSecurityAuthAccessBinding>inflateInternal(inflater, R.layout.notification_list_item_security_auth_access, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemSecurityAuthAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<NotificationListItemSecurityAuthAccessBinding>inflateInternal(inflater, R.layout.notification_list_item_security_auth_access, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemSecurityAuthAccessBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (NotificationListItemSecurityAuthAccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_security_auth_access);
  }
}
