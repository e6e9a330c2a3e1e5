/*
 * Binding for the notification_settings_fragment_main layout. It exposes the toolbar and the
 * ConfigurableStubListView listView, and it has no binding variables. The static inflate and bind
 * methods pass the layout id and the default DataBindingComponent to ViewDataBinding.
 * NotificationSettingsFragmentMainBindingImpl fills both view fields through the protected
 * constructor.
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

public abstract class NotificationSettingsFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar toolbar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView listView;

  /**
   * Views arrive in the order toolbar, then listView, which matches slots 1 and 2 of the array
   * mapped in the Impl.
   */
  protected NotificationSettingsFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar toolbar, ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
  }

  @NonNull
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationSettingsFragmentMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view should come from
    // notification_settings_fragment_main, since that layout id is passed along.
    return (NotificationSettingsFragmentMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_fragment_main);
  }
}
