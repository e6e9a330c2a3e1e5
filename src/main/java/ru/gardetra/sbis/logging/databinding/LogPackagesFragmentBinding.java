/*
 * Typed binding for the log_packages_fragment layout. It exposes the floating buttons bar and the
 * list component view as non-null fields and holds a LogPackageViewModel variable that subclasses
 * set through setViewModel. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout, and each one uses DataBindingUtil's default component when no component is
 * passed. bind wraps a view that has already been inflated from this layout.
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
import androidx.databinding.Bindable;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

public abstract class LogPackagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingButtonsBar floatingContainer;

  @NonNull
  public final ListComponentView listComponent;

  @Bindable
  protected LogPackageViewModel mViewModel;

  /**
   * The subclass finds the child views and passes them in, so these final fields are set once and
   * never change.
   */
  protected LogPackagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingButtonsBar floatingContainer, ListComponentView listComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingContainer = floatingContainer;
    this.listComponent = listComponent;
  }

  public abstract void setViewModel(@Nullable LogPackageViewModel viewModel);

  @Nullable
  public LogPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LogPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LogPackagesFragmentBinding>inflateInternal(inflater, R.layout.log_packages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LogPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<LogPackagesFragmentBinding>inflateInternal(inflater, R.layout.log_packages_fragment, null, false, component);
  }

  /**
   * Uses the same default component that the parameterless inflate overloads pick.
   */
  public static LogPackagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogPackagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogPackagesFragmentBinding)bind(component, view, R.layout.log_packages_fragment);
  }
}
