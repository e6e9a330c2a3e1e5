/*
 * Gives typed access to the city row layout: its one TextView and the profile view model the row
 * displays. Callers obtain an instance through the static inflate or bind methods. Each of them
 * targets the city item layout and uses the default binding component unless one is passed. The
 * concrete subclass implements setViewModel and keeps the views in step with the model.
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

public abstract class MyProfileCityItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myProfileCity;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * The subclass passes the number of observable slots it tracks and the city TextView it found in
   * the layout; the field is final, so the reference holds for the life of the binding.
   */
  protected MyProfileCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView myProfileCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileCity = myProfileCity;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyProfileCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileCityItemBinding>inflateInternal(inflater, R.layout.my_profile_city_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static MyProfileCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyProfileCityItemBinding>inflateInternal(inflater, R.layout.my_profile_city_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of the city item layout.
   */
  public static MyProfileCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyProfileCityItemBinding)bind(component, view, R.layout.my_profile_city_item);
  }
}
