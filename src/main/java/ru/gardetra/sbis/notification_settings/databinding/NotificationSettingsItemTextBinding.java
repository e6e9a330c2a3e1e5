/*
 * Declares the text row binding: a title TextView plus two bindable variables, a
 * NotificationSettingsTextVM and an ItemClickHandler, each with a getter and an abstract setter.
 * The static inflate and bind helpers create the binding for the notification_settings_item_text
 * layout through the default binding component. The subclass in this package implements the
 * setters so that each one triggers a rebind.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification_settings.R;

public abstract class NotificationSettingsItemTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM mNotificationSettingsTextVM;

  /**
   * The row reports root clicks to this handler, passing the view model as the argument.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observable registrations.
   */
  protected NotificationSettingsItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setNotificationSettingsTextVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM notificationSettingsTextVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM getNotificationSettingsTextVM() {
    return mNotificationSettingsTextVM;
  }

  /**
   * Passing null removes the row's click listener on the next pass.
   */
  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<NotificationSettingsItemTextBinding>inflateInternal(inflater, R.layout.notification_settings_item_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<NotificationSettingsItemTextBinding>inflateInternal(inflater, R.layout.notification_settings_item_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from notification_settings_item_text.
   */
  public static NotificationSettingsItemTextBinding bind(@NonNull View view) {
    return (NotificationSettingsItemTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_item_text);
  }
}
