/*
 * Declares the typed view holder for the flag field layout. It exposes the checkbox and the title
 * text view of R.layout.edoaddfields_flag_field, together with the bound FlagFieldVM. The static
 * inflate and bind overloads either create the binding or attach it to an existing view. Those
 * without a component argument delegate using DataBindingUtil's default component. The subclass
 * implements setViewModel and moves the view model's values into the two views.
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
import ru.gardetra.sbis.edo.additional_fields.impl.view.AddFieldCheckbox;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM;

public abstract class EdoaddfieldsFlagFieldBinding extends ViewDataBinding {
  @NonNull
  public final AddFieldCheckbox edoaddfieldsFlagCheckbox;
  @NonNull
  public final TextView edoaddfieldsFlagTitle;

  /**
   * Read by the subclass on every rebind pass. Set it through setViewModel, since a direct write
   * flags nothing and schedules no update.
   */
  @Bindable
  public FlagFieldVM mViewModel;

  /**
   * The subclass passes the checkbox and the title in this order, taking them from its mapped view
   * array.
   */
  public EdoaddfieldsFlagFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddFieldCheckbox edoaddfieldsFlagCheckbox, TextView edoaddfieldsFlagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFlagCheckbox = edoaddfieldsFlagCheckbox;
    this.edoaddfieldsFlagTitle = edoaddfieldsFlagTitle;
  }

  public abstract void setViewModel(@Nullable FlagFieldVM viewModel);

  @Nullable
  public FlagFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_field, root, attachToRoot, component);
  }

  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFlagFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFlagFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_flag_field, null, false, component);
  }

  /**
   * Use only on a view inflated from the flag layout; the cast assumes the binding returned for
   * that layout id is of this type.
   */
  public static EdoaddfieldsFlagFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFlagFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdoaddfieldsFlagFieldBinding)bind(component, view, R.layout.edoaddfields_flag_field);
  }
}
