/*
 * Exposes the attachments, content, details and header views of
 * notification_list_item_letter_base_content and holds a BaseStateLetterNotificationVM. Instances
 * come from the three-argument inflate or from bind, both with the default binding component. A
 * subclass implements setBaseLetterVM and the binding itself.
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
 * Typed access to the views of notification_list_item_letter_base_content and its variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemLetterBaseContentBinding extends ViewDataBinding {
  /**
   * DocumentListView, final and set once in the constructor like the other views.
   */
  @NonNull
  public final ru.gardetra.sbis.notification.view.documentlistview.DocumentListView notificationAttachments;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  /**
   * Same model type the encrypted letter binding holds; null until setBaseLetterVM is called.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM mBaseLetterVM;

  /**
   * Views arrive as attachments, content, details, header, an order unlike the other item
   * bindings, so the subclass must pass them positionally in exactly this order.
   */
  protected NotificationListItemLetterBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.notification.view.documentlistview.DocumentListView notificationAttachments, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAttachments = notificationAttachments;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
  }

  /**
   * Accepts null; the subclass decides how the change reaches the views.
   */
  public abstract void setBaseLetterVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM baseLetterVM);

  /**
   * Returns the stored model without forcing pending bindings.
   */
  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM getBaseLetterVM() {
    return mBaseLetterVM;
  }

  /**
   * Calls inflateInternal directly with the default component; there is no parentless or
   * component-taking overload here.
   */
  @NonNull
  public static NotificationListItemLetterBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationListItemLetterBaseContentBinding>inflateInternal(inflater, R.layout.notification_list_item_letter_base_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationListItemLetterBaseContentBinding bind(@NonNull View view) {
    return (NotificationListItemLetterBaseContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_letter_base_content);
  }
}
