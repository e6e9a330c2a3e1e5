/*
 * Declares the typed view holder for the face-list field layout. It exposes the layout's one
 * selection input and the bound FaceListFieldVM. Its static factories either inflate
 * R.layout.edoaddfields_face_list_field or attach to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it. The concrete subclass implements setViewModel and moves the view model's values into
 * the input.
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
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM;

public abstract class EdoaddfieldsFaceListFieldBinding extends ViewDataBinding {
  @NonNull
  public final ValueSelectionInputView edoaddfieldsFaceListInput;

  /**
   * Read by the subclass on every rebind pass. Assign it through setViewModel, because writing the
   * field directly marks nothing dirty and schedules no update.
   */
  @Bindable
  public FaceListFieldVM mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed sources; the subclass passes the number
   * of view-model flows it watches.
   */
  public EdoaddfieldsFaceListFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValueSelectionInputView edoaddfieldsFaceListInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsFaceListInput = edoaddfieldsFaceListInput;
  }

  public abstract void setViewModel(@Nullable FaceListFieldVM viewModel);

  @Nullable
  public FaceListFieldVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoaddfieldsFaceListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFaceListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFaceListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_face_list_field, root, attachToRoot, component);
  }

  @NonNull
  public static EdoaddfieldsFaceListFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsFaceListFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdoaddfieldsFaceListFieldBinding>inflateInternal(inflater, R.layout.edoaddfields_face_list_field, null, false, component);
  }

  /**
   * Use only on a view inflated from the face-list layout; the cast assumes the binding returned
   * for that layout id is of this type.
   */
  public static EdoaddfieldsFaceListFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsFaceListFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EdoaddfieldsFaceListFieldBinding)bind(component, view, R.layout.edoaddfields_face_list_field);
  }
}
