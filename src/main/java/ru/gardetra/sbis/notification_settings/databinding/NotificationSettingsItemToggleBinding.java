/*
 * Declares the toggle row binding: a title TextView, a SwitchCompat and two variables, a
 * NotificationSettingsToggleVM and an ItemClickHandler, each with a getter and an abstract setter.
 * Static helpers inflate or bind the notification_settings_item_toggle layout through the default
 * binding component. The subclass in this package implements the setters so that each triggers a
 * rebind, which updates the title and the switch state.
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

public abstract class NotificationSettingsItemToggleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Its checked state is set during binding, and this class attaches no listener to it.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchView;

  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM mNotificationSettingsToggleVM;

  /**
   * Receives the view model when the row's root is clicked.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * Views arrive already located, with title in slot 1 and switchView in slot 2 of the subclass.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected NotificationSettingsItemToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, androidx.appcompat.widget.SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.switchView = switchView;
  }

  /**
   * Abstract: the subclass stores the value and triggers a rebind.
   */
  public abstract void setNotificationSettingsToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM notificationSettingsToggleVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM getNotificationSettingsToggleVM() {
    return mNotificationSettingsToggleVM;
  }

  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from notification_settings_item_toggle.
   */
  public static NotificationSettingsItemToggleBinding bind(@NonNull View view) {
    return (NotificationSettingsItemToggleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_item_toggle);
  }
}
