/*
 * Typed binding for the phase divider layout, which declares no variables and no named views and
 * therefore only offers static inflate and bind entry points. The overloads without a component
 * use DataBindingUtil.getDefaultComponent, and every path ends in inflateInternal or bind with
 * R.layout.wrhdoc_item_operation_phase_divider.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocItemOperationPhaseDividerBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0 because nothing is observed.
   */
  public WrhdocItemOperationPhaseDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WrhdocItemOperationPhaseDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemOperationPhaseDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemOperationPhaseDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated divider.
    return ViewDataBinding.<WrhdocItemOperationPhaseDividerBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_phase_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemOperationPhaseDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the divider detached, with no parent layout parameters.
    return ViewDataBinding.<WrhdocItemOperationPhaseDividerBinding>inflateInternal(inflater, R.layout.wrhdoc_item_operation_phase_divider, null, false, component);
  }

  public static WrhdocItemOperationPhaseDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemOperationPhaseDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that the library creates for the view, and the result is
    // cast to this type.
    return (WrhdocItemOperationPhaseDividerBinding)bind(component, view, R.layout.wrhdoc_item_operation_phase_divider);
  }
}
