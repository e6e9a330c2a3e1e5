/*
 * Declares the single view field of the serial number filter layout, a RecyclerView, for the data
 * binding library. The overloads without a component argument use DataBindingUtil's default
 * component and forward to the ones that take it. Those pass this layout's resource id to
 * ViewDataBinding, which creates and returns the concrete binding.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocFragmentSerialNumberFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  /**
   * _localFieldCount is the count of observable fields tracked; the shown subclass passes 0.
   */
  public WrhdocFragmentSerialNumberFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wrhdocRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocRecyclerView = wrhdocRecyclerView;
  }

  @NonNull
  public static WrhdocFragmentSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding the library builds for this layout id.
    return ViewDataBinding.<WrhdocFragmentSerialNumberFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_serial_number_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocFragmentSerialNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WrhdocFragmentSerialNumberFilterBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_serial_number_filter, null, false, component);
  }

  public static WrhdocFragmentSerialNumberFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentSerialNumberFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the library selects the
    // binding class by the layout id given here.
    return (WrhdocFragmentSerialNumberFilterBinding)bind(component, view, R.layout.wrhdoc_fragment_serial_number_filter);
  }
}
