/*
 * Declares the binding for the selectable-list layout, which pairs one ValueSelectionInputView
 * with a SelectableListFieldVM. A concrete subclass supplies setViewModel and the rebinding logic.
 * The inflate overloads without a component pass DataBindingUtil's default component and end in
 * the two overloads that call inflateInternal with the edoaddfields_selectable_list_field layout.
 * bind does the same for a view that has already been inflated.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM;

public abstract class EdoaddfieldsSelectableListFieldBinding extends ViewDataBinding {
  /**
   * The selection input taken from the layout and passed in by the subclass constructor. It is
   * final, so the same view serves the binding for its whole life.
   */
  @NonNull
  public final ValueSelectionInputView edoaddfieldsSelectableListInput;

  /**
   * The current view model, returned by getViewModel and read by the subclass when it rebinds. It
   * starts as null.
   */
  @Bindable
  public SelectableListFieldVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   */
  public EdoaddfieldsSelectableListFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValueSelectionInputView edoaddfieldsSelectableListInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSelectableListInput = edoaddfieldsSelectableListInput;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SelectableListFieldVM viewModel);

  @Nullable
  public SelectableListFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edoaddfields_selectable_list_field and returns it as this type. attachToRoot
    // decides whether the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<EdoaddfieldsSelectableListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_selectable_list_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSelectableListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is inflated on its own for the caller to place.
    return ViewDataBinding.<EdoaddfieldsSelectableListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_selectable_list_field, null, false, component);
  }

  public static EdoaddfieldsSelectableListFieldBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsSelectableListFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (EdoaddfieldsSelectableListFieldBinding)bind(component, view, R.layout.edoaddfields_selectable_list_field);
  }
}
