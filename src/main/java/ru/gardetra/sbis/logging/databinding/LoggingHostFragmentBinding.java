/*
 * Typed binding for the logging_host_fragment layout. It gives non-null access to the toolbar and
 * the body FrameLayout and declares no variables. Every inflate overload ends in inflateInternal
 * with this layout, using DataBindingUtil's default component when none is passed. bind attaches
 * the binding to a view that has already been inflated from this layout.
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
import android.widget.FrameLayout;

import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class LoggingHostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive from the subclass's id lookup. The subclass passes 0 for the local field
   * count because nothing is observed.
   */
  protected LoggingHostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoggingHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<LoggingHostFragmentBinding>inflateInternal(inflater, R.layout.logging_host_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<LoggingHostFragmentBinding>inflateInternal(inflater, R.layout.logging_host_fragment, null, false, component);
  }

  /**
   * Uses the same default component that the parameterless inflate overloads pick.
   */
  public static LoggingHostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingHostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoggingHostFragmentBinding)bind(component, view, R.layout.logging_host_fragment);
  }
}
