/*
 * Declares the typed handle for the company signature request container layout. It exposes only
 * the details TextView and has no view model variable. The static inflate and bind methods resolve
 * through ViewDataBinding with R.layout.notification_list_item_signature_request_company_container
 * and return the concrete subclass.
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
 * Typed access to the views of notification_list_item_signature_request_company_container and no variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemSignatureRequestCompanyContainerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; nothing in this binding writes its text.
   */
  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking from
   * it.
   */
  protected NotificationListItemSignatureRequestCompanyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetails = notificationDetails;
  }

  @NonNull
  public static NotificationListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true also adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component and this container's layout id directly to inflateInternal.
    return ViewDataBinding.<NotificationListItemSignatureRequestCompanyContainerBinding>inflateInternal(inflater, R.layout.notification_list_item_signature_request_company_container, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemSignatureRequestCompanyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied to the root.
    return ViewDataBinding.<NotificationListItemSignatureRequestCompanyContainerBinding>inflateInternal(inflater, R.layout.notification_list_item_signature_request_company_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemSignatureRequestCompanyContainerBinding bind(@NonNull View view) {
    // Wraps an existing view, expected to be the root of this container layout, instead of
    // inflating a new one.
    return (NotificationListItemSignatureRequestCompanyContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_signature_request_company_container);
  }
}
