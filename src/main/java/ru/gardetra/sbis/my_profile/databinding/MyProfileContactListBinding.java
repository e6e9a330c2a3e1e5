/*
 * Gives typed access to the contact list layout: its RecyclerView and the profile view model that
 * feeds it. The static inflate and bind methods all target the contact list layout, using the
 * default binding component unless one is passed. The concrete subclass implements setViewModel
 * and pushes the contacts into the list.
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

public abstract class MyProfileContactListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myProfileRecyclerView;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * The subclass passes its observable slot count and the RecyclerView it mapped from the layout;
   * the reference is final for the life of the binding.
   */
  protected MyProfileContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView myProfileRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileRecyclerView = myProfileRecyclerView;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * with true the view is added to root at once.
   */
  @NonNull
  public static MyProfileContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileContactListBinding>inflateInternal(inflater, R.layout.my_profile_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyProfileContactListBinding>inflateInternal(inflater, R.layout.my_profile_contact_list, null, false, component);
  }

  /**
   * Binds a view already inflated from the contact list layout instead of inflating a new one.
   */
  public static MyProfileContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyProfileContactListBinding)bind(component, view, R.layout.my_profile_contact_list);
  }
}
