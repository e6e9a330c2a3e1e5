/*
 * Abstract binding for the video call item layout, exposing its videoCall TextView and a bindable
 * MyProfileViewModel. The subclass implements setViewModel, and getViewModel returns the stored
 * field. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.my_profile_video_call_item, and bind casts the binding for an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class MyProfileVideoCallItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView videoCall;

  @Bindable
  protected ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel mViewModel;

  /**
   * The subclass passes videoCall from its mapped bindings array; the field is final and is set
   * only here.
   */
  protected MyProfileVideoCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView videoCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCall = videoCall;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyProfileVideoCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileVideoCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<MyProfileVideoCallItemBinding>inflateInternal(inflater, R.layout.my_profile_video_call_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileVideoCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileVideoCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<MyProfileVideoCallItemBinding>inflateInternal(inflater, R.layout.my_profile_video_call_item, null, false, component);
  }

  public static MyProfileVideoCallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileVideoCallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of my_profile_video_call_item, since the result is cast to this type.
    return (MyProfileVideoCallItemBinding)bind(component, view, R.layout.my_profile_video_call_item);
  }
}
