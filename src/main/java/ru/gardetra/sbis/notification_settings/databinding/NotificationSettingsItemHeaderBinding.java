/*
 * Declares the header row binding: one TextView field and a NotificationSettingsHeaderVM variable
 * with a getter. Static helpers inflate or bind the notification_settings_item_header layout with
 * the default binding component. The concrete subclass in this package supplies the setter, which
 * stores the variable and triggers a rebind.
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

/**
 * Subclasses pass in views that are already located, and text stays final for the lifetime of the
 * binding.
 */
public abstract class NotificationSettingsItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * Written only through setNotificationSettingsHeaderVM, and read back by the getter and by the
   * binding pass.
   */
  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM mNotificationSettingsHeaderVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
   * observable registrations.
   */
  protected NotificationSettingsItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setNotificationSettingsHeaderVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM notificationSettingsHeaderVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM getNotificationSettingsHeaderVM() {
    return mNotificationSettingsHeaderVM;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingsItemHeaderBinding>inflateInternal(inflater, R.layout.notification_settings_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<NotificationSettingsItemHeaderBinding>inflateInternal(inflater, R.layout.notification_settings_item_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from notification_settings_item_header and returns the
   * binding for it.
   */
  public static NotificationSettingsItemHeaderBinding bind(@NonNull View view) {
    return (NotificationSettingsItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_item_header);
  }
}
