/*
 * Base binding for the toolbar custom view layout. It exposes the title TextView so callers can
 * fill it directly, because the layout binds no variables. The inflate methods create it through
 * the default binding component.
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

public abstract class AuthSettingsToolbarCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authSettingsTitle;

  protected AuthSettingsToolbarCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the constructor. The binding never writes text into it, so whoever holds the
    // binding sets the title.
    this.authSettingsTitle = authSettingsTitle;
  }

  @NonNull
  public static AuthSettingsToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthSettingsToolbarCustomViewBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.auth_settings_toolbar_custom_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSettingsToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }
}
