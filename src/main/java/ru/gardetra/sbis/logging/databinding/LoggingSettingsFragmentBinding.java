/*
 * Declares the binding type for the logging_settings_fragment layout: it exposes the LinearLayout
 * found under logging_view and offers static inflate and bind factories. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.logging.R;
import android.widget.LinearLayout;

public abstract class LoggingSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loggingView;

  protected LoggingSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loggingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingView = loggingView;
  }

  @NonNull
  public static LoggingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggingSettingsFragmentBinding>inflateInternal(inflater, R.layout.logging_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back detached and
    // the caller must add it to a container.
    return ViewDataBinding.<LoggingSettingsFragmentBinding>inflateInternal(inflater, R.layout.logging_settings_fragment, null, false, component);
  }

  public static LoggingSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding tied to this layout id; the cast narrows it to
    // this type.
    return (LoggingSettingsFragmentBinding)bind(component, view, R.layout.logging_settings_fragment);
  }
}
