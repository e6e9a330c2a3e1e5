/*
 * Gives typed access to the time picker layout and to its two number pickers, which the subclass
 * passes in from the mapped views. inflate and bind use the default binding component and the
 * edoaddfields_fragment_time_picker resource. The root itself is reached through the
 * ViewDataBinding base.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers;
import ru.gardetra.sbis.edo.additional_fields.R;

/**
 * Base binding for edoaddfields_fragment_time_picker: the hours and minutes wheels of the time picker.
 */
public abstract class EdoaddfieldsFragmentTimePickerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped at slot 1 by the subclass.
   */
  @NonNull
  public final NumberPickerWithoutDividers edoaddfieldsCreateHoursPicker;

  /**
   * Set once from the view mapped at slot 2.
   */
  @NonNull
  public final NumberPickerWithoutDividers edoaddfieldsCreateMinutesPicker;

  protected EdoaddfieldsFragmentTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPickerWithoutDividers edoaddfieldsCreateHoursPicker,
      NumberPickerWithoutDividers edoaddfieldsCreateMinutesPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreateHoursPicker = edoaddfieldsCreateHoursPicker;
    this.edoaddfieldsCreateMinutesPicker = edoaddfieldsCreateMinutesPicker;
  }

  @NonNull
  public static EdoaddfieldsFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated view is added to that parent.
    return ViewDataBinding.<EdoaddfieldsFragmentTimePickerBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsFragmentTimePickerBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from edoaddfields_fragment_time_picker, because bind
    // selects the binding by that layout id.
    return (EdoaddfieldsFragmentTimePickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edoaddfields_fragment_time_picker);
  }
}
