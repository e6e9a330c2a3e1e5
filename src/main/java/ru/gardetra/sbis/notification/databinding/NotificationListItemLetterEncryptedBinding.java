/*
 * Exposes the header, content and details views of notification_list_item_letter_encrypted and
 * holds a BaseStateLetterNotificationVM for them. Instances come from an inflate overload or from
 * bind, and each resolves this layout's resource id through the ViewDataBinding factory. The model
 * then arrives through setBaseLetterVM, which a subclass implements.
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
 * Typed access to the views of notification_list_item_letter_encrypted and its BaseLetterVM variable. The subclass does the actual binding.
 */
public abstract class NotificationListItemLetterEncryptedBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * Last model passed to setBaseLetterVM, read by the subclass while binding; null until set.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.stateletter.BaseStateLetterNotificationVM mBaseLetterVM;

  /**
   * Stores views the subclass resolved; _localFieldCount is how many observable objects the
   * subclass tracks.
   */
  protected NotificationListItemLetterEncryptedBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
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
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static NotificationListItemLetterEncryptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static NotificationListItemLetterEncryptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemLetterEncryptedBinding>inflateInternal(inflater, R.layout.notification_list_item_letter_encrypted, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static NotificationListItemLetterEncryptedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemLetterEncryptedBinding>inflateInternal(inflater, R.layout.notification_list_item_letter_encrypted, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationListItemLetterEncryptedBinding bind(@NonNull View view) {
    return (NotificationListItemLetterEncryptedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_letter_encrypted);
  }
}
