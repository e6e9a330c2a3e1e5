/*
 * Declares the binding for the installation date layout. It exposes the date text view and holds
 * the AppInstallationDateVm the layout reads, and leaves the setter and rebind logic to a
 * subclass. Both inflate methods inflate R.layout.settings_screen_installation_date without a
 * parent, and the one-argument form uses the default binding component.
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

public abstract class SettingsScreenInstallationDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsScreenInstallationDate;

  /**
   * Bindable, so the setter announces changes under BR.viewModel. getViewModel returns it as last
   * set, or null before that.
   */
  @Bindable
  protected ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm mViewModel;

  protected SettingsScreenInstallationDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsScreenInstallationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenInstallationDate = settingsScreenInstallationDate;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm viewModel);

  @Nullable
  public ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToParent is false, so the caller places the root view.
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, null, false, component);
  }
}
