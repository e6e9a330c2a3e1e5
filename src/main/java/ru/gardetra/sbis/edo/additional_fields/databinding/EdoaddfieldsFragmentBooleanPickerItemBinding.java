/*
 * Gives typed access to the three views of a boolean picker row, an icon TextView, a
 * selection-mark View and a title TextView, and holds the BooleanPickerFragment.Item bound to
 * them. All the static inflate and bind methods end at the
 * edoaddfields_fragment_boolean_picker_item layout, and the shorter overloads supply
 * DataBindingUtil's default component. The concrete subclass implements setViewModel and copies
 * item values into the views.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.BooleanPickerFragment;

public abstract class EdoaddfieldsFragmentBooleanPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edoaddfieldsCreateBooleanValueIcon;

  /**
   * This field is typed as a plain View rather than a TextView, and the concrete binding drives
   * only its visibility.
   */
  @NonNull
  public final View edoaddfieldsCreateBooleanValueSelectionMark;

  @NonNull
  public final TextView edoaddfieldsCreateBooleanValueTitle;

  /**
   * Stays null until setViewModel stores an item; getViewModel returns it as is.
   */
  @Bindable
  public BooleanPickerFragment.Item mViewModel;

  public EdoaddfieldsFragmentBooleanPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edoaddfieldsCreateBooleanValueIcon, View edoaddfieldsCreateBooleanValueSelectionMark,
      TextView edoaddfieldsCreateBooleanValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreateBooleanValueIcon = edoaddfieldsCreateBooleanValueIcon;
    this.edoaddfieldsCreateBooleanValueSelectionMark = edoaddfieldsCreateBooleanValueSelectionMark;
    this.edoaddfieldsCreateBooleanValueTitle = edoaddfieldsCreateBooleanValueTitle;
  }

  public abstract void setViewModel(@Nullable BooleanPickerFragment.Item viewModel);

  @Nullable
  public BooleanPickerFragment.Item getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<EdoaddfieldsFragmentBooleanPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_boolean_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFragmentBooleanPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<EdoaddfieldsFragmentBooleanPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_boolean_picker_item, null, false, component);
  }

  public static EdoaddfieldsFragmentBooleanPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFragmentBooleanPickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the boolean picker item layout.
    return (EdoaddfieldsFragmentBooleanPickerItemBinding)bind(component, view, R.layout.edoaddfields_fragment_boolean_picker_item);
  }
}
