/*
 * Declares the binding for one choice row in the serial number bottom sheet. It exposes the title
 * text view and a bindable ChoiceAddSerialNumberModel, and provides factories that inflate the row
 * layout or bind an existing view. The concrete subclass implements setModel, fills the title from
 * the model and routes clicks on the row to the model's listener.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.pack.view.SerialNumberBottomSheet;

public abstract class WrhdocItemSerialNumberChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocTitle;

  /**
   * Read by getModel. The subclass's setModel writes it and flags the row for a rebind, while a
   * direct write flags nothing.
   */
  @Bindable
  public SerialNumberBottomSheet.ChoiceAddSerialNumberModel mModel;

  /**
   * Takes the title view found by the subclass; the row's root view is not exposed as a field.
   */
  public WrhdocItemSerialNumberChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setModel(@Nullable SerialNumberBottomSheet.ChoiceAddSerialNumberModel model);

  @Nullable
  public SerialNumberBottomSheet.ChoiceAddSerialNumberModel getModel() {
    return mModel;
  }

  @NonNull
  public static WrhdocItemSerialNumberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemSerialNumberChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemSerialNumberChoiceBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSerialNumberChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<WrhdocItemSerialNumberChoiceBinding>inflateInternal(inflater, R.layout.wrhdoc_item_serial_number_choice, null, false, component);
  }

  public static WrhdocItemSerialNumberChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemSerialNumberChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from wrhdoc_item_serial_number_choice.
    return (WrhdocItemSerialNumberChoiceBinding)bind(component, view, R.layout.wrhdoc_item_serial_number_choice);
  }
}
