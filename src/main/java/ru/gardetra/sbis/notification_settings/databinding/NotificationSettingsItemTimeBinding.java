/*
 * Declares the time row binding: title and textValue views, plus a NotificationSettingsTimeVM
 * variable and an ItemClickHandler, each with a getter and an abstract setter. The variable's name
 * ends in ValueVM while its type is NotificationSettingsTimeVM, and the getter and setter follow
 * the variable's name. Static helpers inflate or bind the notification_settings_item_time layout
 * with the default binding component.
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

public abstract class NotificationSettingsItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives the value text. The subclass formats the time into it and stores the item type id in
   * its tag.
   */
  @NonNull
  public final android.widget.TextView textValue;

  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM mNotificationSettingsTimeValueVM;

  /**
   * The row's root click passes the view model to this handler.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  /**
   * Views arrive already located. The order title, textValue matches slots 1 and 2 in the
   * subclass.
   */
  protected NotificationSettingsItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.textValue = textValue;
  }

  /**
   * Abstract: the subclass stores the value and calls invalidateAll.
   */
  public abstract void setNotificationSettingsTimeValueVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM notificationSettingsTimeValueVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM getNotificationSettingsTimeValueVM() {
    return mNotificationSettingsTimeValueVM;
  }

  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<NotificationSettingsItemTimeBinding>inflateInternal(inflater, R.layout.notification_settings_item_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<NotificationSettingsItemTimeBinding>inflateInternal(inflater, R.layout.notification_settings_item_time, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from notification_settings_item_time.
   */
  public static NotificationSettingsItemTimeBinding bind(@NonNull View view) {
    return (NotificationSettingsItemTimeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_item_time);
  }
}
