/*
 * Declares the binding for the serial-number stub item layout, which exposes one StubView and a
 * bindable SerialNumberStubView model. Every static inflate and bind entry point ends in a
 * ViewDataBinding call keyed by the same layout resource, so all of them yield the same binding
 * type. Setting the model is abstract, so the subclass decides how a new model schedules a rebind,
 * and getModel only returns the last model set.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberStubView;

public abstract class WrhdocItemSerialNumberStubViewBinding extends ViewDataBinding {
  @NonNull
  public final StubView wrhdocEmptyView;

  @Bindable
  public SerialNumberStubView mModel;

  /**
   * The local field count tells the base binding how many observable fields this binding may
   * listen to.
   */
  public WrhdocItemSerialNumberStubViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView wrhdocEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocEmptyView = wrhdocEmptyView;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the stub content is applied
   * again.
   */
  public abstract void setModel(@Nullable SerialNumberStubView model);

  @Nullable
  public SerialNumberStubView getModel() {
    return mModel;
  }

  @NonNull
  public static WrhdocItemSerialNumberStubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemSerialNumberStubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberStubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the base binding inflate the layout and create the matching binding for the given
    // component.
    return ViewDataBinding.<WrhdocItemSerialNumberStubViewBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_stub_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberStubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemSerialNumberStubViewBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_stub_view, null, false, component);
  }

  public static WrhdocItemSerialNumberStubViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemSerialNumberStubViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (WrhdocItemSerialNumberStubViewBinding)bind(component, view, R.layout.wrhdoc_item_serial_number_stub_view);
  }
}
