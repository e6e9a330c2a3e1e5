/*
 * Holds the settings header layout's title TextView and its bound header view model. Instances are
 * built by inflating the settings_screen_header layout through ViewDataBinding. Subclasses supply
 * setViewModel, which stores the model and pushes its title into the view.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.settings_screen_common.R;

public abstract class SettingsScreenHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsScreenTitle;

  @Bindable
  protected ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM mViewModel;

  /**
   * The title view arrives already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SettingsScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenTitle = settingsScreenTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM viewModel);

  @Nullable
  public ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<SettingsScreenHeaderBinding>inflateInternal(inflater, R.layout.settings_screen_header, null, false, component);
  }
}
