/*
 * Declares the binding for the app version layout. It holds the one text view the layout binds and
 * the AppVersionVm that view reads, and leaves the setter and the rebinding to a subclass. The
 * static inflate methods inflate R.layout.settings_screen_app_version without attaching it, and
 * the one-argument form passes the default binding component on.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.settings_screen.R;

public abstract class SettingsScreenAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsAppVersionItemContainer;

  /**
   * Bindable, so setting it raises a change under BR.viewModel. Only the subclass setter writes
   * it, and getViewModel returns it as last set, or null before that.
   */
  @Bindable
  protected ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionVm mViewModel;

  protected SettingsScreenAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsAppVersionItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAppVersionItemContainer = settingsAppVersionItemContainer;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionVm viewModel);

  @Nullable
  public ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, null, false, component);
  }
}
