/*
 * Gives typed access to the four views of the my_profile_editable_name layout and holds the view
 * model that layout is bound to. Callers get an instance from an inflate overload, which inflates
 * that layout, or from bind, which wraps a view already inflated from it. A concrete subclass
 * implements setViewModel and writes model state into the view fields, both when the model is set
 * and when a value it observes changes.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;

public abstract class MyProfileEditableNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout myProfileEditNameFields;

  @NonNull
  public final android.widget.EditText myProfileFirstName;

  @NonNull
  public final android.widget.EditText myProfileLastName;

  @NonNull
  public final android.widget.EditText myProfilePatronymicName;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding. _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  protected MyProfileEditableNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout myProfileEditNameFields, android.widget.EditText myProfileFirstName, android.widget.EditText myProfileLastName, android.widget.EditText myProfilePatronymicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileEditNameFields = myProfileEditNameFields;
    this.myProfileFirstName = myProfileFirstName;
    this.myProfileLastName = myProfileLastName;
    this.myProfilePatronymicName = myProfilePatronymicName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    // Reads the field directly, so it returns the last value passed to setViewModel, or null
    // before the first call.
    return mViewModel;
  }

  @NonNull
  public static MyProfileEditableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; with a null root the flag has no
    // effect and the layout root gets no parent layout params.
    return ViewDataBinding.<MyProfileEditableNameBinding>inflateInternal(inflater, R.layout.my_profile_editable_name, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileEditableNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileEditableNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<MyProfileEditableNameBinding>inflateInternal(inflater, R.layout.my_profile_editable_name, null, false, component);
  }

  public static MyProfileEditableNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileEditableNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method builds the binding for the my_profile_editable_name layout ID, so the view
    // must come from that layout for this cast to hold.
    return (MyProfileEditableNameBinding)bind(component, view, R.layout.my_profile_editable_name);
  }
}
