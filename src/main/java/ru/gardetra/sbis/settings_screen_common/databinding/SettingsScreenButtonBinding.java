/*
 * Base binding for the button layout. It inflates R.layout.settings_screen_button without
 * attaching it and exposes no views or variables itself, so callers reach the view model only
 * through setVariable on the concrete binding.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.settings_screen_common.R;

public abstract class SettingsScreenButtonBinding extends ViewDataBinding {
  protected SettingsScreenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root. The deprecated overload lets a custom binding
    // component be passed.
    return ViewDataBinding.<SettingsScreenButtonBinding>inflateInternal(inflater, R.layout.settings_screen_button, null, false, component);
  }
}
