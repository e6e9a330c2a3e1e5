/*
 * Declares the data-binding class for the wrhdoc_fragment_phase_host layout and exposes its
 * FrameLayout as wrhdocBody. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's static helpers, which inflate or bind the layout and create the concrete
 * subclass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentPhaseHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout wrhdocBody;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public WrhdocFragmentPhaseHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout wrhdocBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBody = wrhdocBody;
  }

  @NonNull
  public static WrhdocFragmentPhaseHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentPhaseHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentPhaseHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocFragmentPhaseHostBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_phase_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentPhaseHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocFragmentPhaseHostBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_phase_host, null, false, component);
  }

  public static WrhdocFragmentPhaseHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentPhaseHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns a general binding type.
    // The helper uses the layout id to pick which class to create for view.
    return (WrhdocFragmentPhaseHostBinding)bind(component, view, R.layout.wrhdoc_fragment_phase_host);
  }
}
