/*
 * Declares the type toggle row binding: title, subtitle and a SwitchCompat, plus three variables
 * with getters and abstract setters. The variables are a NotificationSettingsTypeToggleVM, an
 * ItemClickHandler and a SettingsTypeToggleListener. Static helpers create the binding for the
 * notification_settings_item_type_toggle layout, either by inflating it with the default binding
 * component or by binding a view already inflated from it. The setters are abstract, so a concrete
 * subclass decides how a new value reaches the views.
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
 * Extends ViewDataBinding, so rebind scheduling and observable handling come from the base class.
 */
public abstract class NotificationSettingsItemTypeToggleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchView;

  /**
   * Read through getNotificationSettingsTypeToggleVM and written only through the abstract setter.
   */
  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM mNotificationSettingsTypeToggleVM;

  /**
   * Nullable, and reachable through getItemClickHandler.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * A listener type separate from ItemClickHandler, kept in its own variable with its own setter.
   */
  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener mCheckedChangeListener;

  /**
   * Views are passed in already located, in the order title, subtitle, switchView.
   * _localFieldCount goes straight to ViewDataBinding to size its observable registrations.
   */
  protected NotificationSettingsItemTypeToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView subtitle, androidx.appcompat.widget.SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.switchView = switchView;
  }

  /**
   * Abstract: the subclass stores the value and arranges the rebind.
   */
  public abstract void setNotificationSettingsTypeToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM notificationSettingsTypeToggleVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM getNotificationSettingsTypeToggleVM() {
    return mNotificationSettingsTypeToggleVM;
  }

  /**
   * Declared nullable, so passing null is allowed.
   */
  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Nullable, so callers may clear the listener by passing null.
   */
  public abstract void setCheckedChangeListener(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener checkedChangeListener);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener getCheckedChangeListener() {
    return mCheckedChangeListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view inflated from notification_settings_item_type_toggle and returns its binding.
   */
  public static NotificationSettingsItemTypeToggleBinding bind(@NonNull View view) {
    return (NotificationSettingsItemTypeToggleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_item_type_toggle);
  }
}
