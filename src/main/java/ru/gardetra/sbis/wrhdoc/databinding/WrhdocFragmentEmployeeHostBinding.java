/*
 * Abstract data-binding holder for the employee host layout, exposing its single body frame.
 * inflateInternal and bind let the data binding runtime create the instance that matches the
 * layout id. The two-argument forms fill in the default binding component and delegate to the
 * deprecated forms that take it explicitly.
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

public abstract class WrhdocFragmentEmployeeHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout wrhdocBody;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  public WrhdocFragmentEmployeeHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout wrhdocBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBody = wrhdocBody;
  }

  @NonNull
  public static WrhdocFragmentEmployeeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentEmployeeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentEmployeeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime handles attaching and returns the binding for the inflated layout.
    return ViewDataBinding.<WrhdocFragmentEmployeeHostBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_employee_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentEmployeeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<WrhdocFragmentEmployeeHostBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_employee_host, null, false, component);
  }

  public static WrhdocFragmentEmployeeHostBinding bind(@NonNull View view) {
    // The layout id below tells the runtime which binding to create for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentEmployeeHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime maps this layout id to a subclass of this type.
    return (WrhdocFragmentEmployeeHostBinding)ViewDataBinding.bind(component, view, R.layout.wrhdoc_fragment_employee_host);
  }
}
