/*
 * Base binding for the auth_settings_toolbar layout, with no named views and no bindable
 * variables. The two inflate methods create it through the data binding library's default
 * component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AuthSettingsToolbarBinding extends ViewDataBinding {
  protected AuthSettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthSettingsToolbarBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.auth_settings_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating unattached with no parent view.
    return inflate(inflater, null, false);
  }
}
