/*
 * Gives typed access to the two views of the flag-list field layout, a title TextView and an
 * AddFieldsFlagsView, and holds the FlagListFieldVM that they show. All the static inflate and
 * bind methods end at the edoaddfields_flag_list_field layout, and the overloads without a
 * component fill in DataBindingUtil's default one. The concrete subclass implements setViewModel
 * and does the work of pushing model values into the views.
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
import ru.gardetra.sbis.edo.additional_fields.impl.view.AddFieldsFlagsView;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM;

public abstract class EdoaddfieldsFlagListFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView edoaddfieldsFlagsTitle;

  @NonNull
  public final AddFieldsFlagsView edoaddfieldsFlagsView;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public FlagListFieldVM mViewModel;

  public EdoaddfieldsFlagListFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edoaddfieldsFlagsTitle, AddFieldsFlagsView edoaddfieldsFlagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFlagsTitle = edoaddfieldsFlagsTitle;
    this.edoaddfieldsFlagsView = edoaddfieldsFlagsView;
  }

  public abstract void setViewModel(@Nullable FlagListFieldVM viewModel);

  @Nullable
  public FlagListFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<EdoaddfieldsFlagListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_list_field, root, attachToRoot, component);
  }

  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFlagListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<EdoaddfieldsFlagListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_list_field, null, false, component);
  }

  public static EdoaddfieldsFlagListFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFlagListFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from edoaddfields_flag_list_field, because the
    // layout id selects which binding is built.
    return (EdoaddfieldsFlagListFieldBinding)bind(component, view, R.layout.edoaddfields_flag_list_field);
  }
}
