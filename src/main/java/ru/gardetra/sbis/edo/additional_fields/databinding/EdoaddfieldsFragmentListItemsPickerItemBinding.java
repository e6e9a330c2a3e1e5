/*
 * Gives typed access to the two views of a list-items picker row, a selection-mark TextView and a
 * title TextView, and holds the ListItemsPickerFragment.Item bound to them. Every static inflate
 * and bind method ends at the edoaddfields_fragment_list_items_picker_item layout, and the
 * overloads without a component use DataBindingUtil's default one. The concrete subclass, through
 * setViewModel, is responsible for writing item values into the views.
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
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker.ListItemsPickerFragment;

public abstract class EdoaddfieldsFragmentListItemsPickerItemBinding extends ViewDataBinding {
  /**
   * Unlike in the boolean picker row, the selection mark here is a TextView.
   */
  @NonNull
  public final TextView edoaddfieldsCreateTextValueSelectionMark;

  @NonNull
  public final TextView edoaddfieldsCreateTextValueTitle;

  /**
   * Stays null until the concrete binding's setViewModel stores an item; getViewModel returns it
   * as is.
   */
  @Bindable
  public ListItemsPickerFragment.Item mViewModel;

  public EdoaddfieldsFragmentListItemsPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edoaddfieldsCreateTextValueSelectionMark,
      TextView edoaddfieldsCreateTextValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsCreateTextValueSelectionMark = edoaddfieldsCreateTextValueSelectionMark;
    this.edoaddfieldsCreateTextValueTitle = edoaddfieldsCreateTextValueTitle;
  }

  public abstract void setViewModel(@Nullable ListItemsPickerFragment.Item viewModel);

  @Nullable
  public ListItemsPickerFragment.Item getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<EdoaddfieldsFragmentListItemsPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_list_items_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFragmentListItemsPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout parameters.
    return ViewDataBinding.<EdoaddfieldsFragmentListItemsPickerItemBinding>inflateInternal(inflater, R.layout.edoaddfields_fragment_list_items_picker_item, null, false, component);
  }

  public static EdoaddfieldsFragmentListItemsPickerItemBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFragmentListItemsPickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (EdoaddfieldsFragmentListItemsPickerItemBinding)bind(component, view, R.layout.edoaddfields_fragment_list_items_picker_item);
  }
}
