/*
 * Binding for the notification_settings_fragment_channel_host layout. It exposes one view, the
 * toolbar, and declares no binding variables. Callers get an instance from the static inflate or
 * bind methods, each of which hands the layout id and the default DataBindingComponent to
 * ViewDataBinding. NotificationSettingsFragmentChannelHostBindingImpl extends this class and
 * passes the mapped Toolbar to the protected constructor.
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

public abstract class NotificationSettingsFragmentChannelHostBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar toolbar;

  /**
   * Only a subclass calls this constructor. The Impl passes 0 local fields because the layout
   * observes nothing.
   */
  protected NotificationSettingsFragmentChannelHostBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the new view
    // is not added to any parent.
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationSettingsFragmentChannelHostBinding bind(@NonNull View view) {
    return (NotificationSettingsFragmentChannelHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_fragment_channel_host);
  }
}
