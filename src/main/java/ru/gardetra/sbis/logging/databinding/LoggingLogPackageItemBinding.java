/*
 * Gives typed access to the logging_log_package_item layout. It exposes the title, time, size and
 * delivery-status text views and the SwipeableLayout as final fields, and it holds one bindable
 * LogPackageItemViewModel. A subclass supplies the views through the protected constructor and
 * implements setViewModel; getViewModel only returns the stored field. The static inflate and bind
 * overloads create or attach the layout, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import android.widget.TextView;

import androidx.databinding.Bindable;

import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public abstract class LoggingLogPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryStatus;

  @NonNull
  public final TextView size;

  @NonNull
  public final SwipeableLayout swipeableLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected LogPackageItemViewModel mViewModel;

  protected LoggingLogPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryStatus, TextView size, SwipeableLayout swipeableLayout,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryStatus = deliveryStatus;
    this.size = size;
    this.swipeableLayout = swipeableLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * In this package's implementation, a null argument is stored and a rebind is requested, but the
   * views keep their previous text.
   */
  public abstract void setViewModel(@Nullable LogPackageItemViewModel viewModel);

  @Nullable
  public LogPackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, R.layout.logging_log_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, R.layout.logging_log_package_item, null, false, component);
  }

  public static LoggingLogPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingLogPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoggingLogPackageItemBinding)bind(component, view, R.layout.logging_log_package_item);
  }
}
