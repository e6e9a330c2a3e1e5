/*
 * Gives typed access to the logging_log_package_progress2 layout through the AndroidX data binding
 * library. The inflate overloads build a new tree from that layout and the bind overloads wrap an
 * existing tree. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id on to ViewDataBinding. No view fields
 * or variables are declared, so the root is the only handle callers get.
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

public abstract class LoggingLogPackageProgress2Binding extends ViewDataBinding {
  protected LoggingLogPackageProgress2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoggingLogPackageProgress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageProgress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<LoggingLogPackageProgress2Binding>inflateInternal(inflater, R.layout.logging_log_package_progress2, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingLogPackageProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageProgress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoggingLogPackageProgress2Binding>inflateInternal(inflater, R.layout.logging_log_package_progress2, null, false, component);
  }

  public static LoggingLogPackageProgress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingLogPackageProgress2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (LoggingLogPackageProgress2Binding)bind(component, view, R.layout.logging_log_package_progress2);
  }
}
