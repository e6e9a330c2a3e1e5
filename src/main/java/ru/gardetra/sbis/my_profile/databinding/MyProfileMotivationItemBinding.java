/*
 * Declares the binding type for the motivation item layout. It exposes the layout's four text
 * views as final fields and holds a bindable MyProfileViewModel, while setting the view model is
 * left to a concrete subclass. The static inflate and bind methods create a binding for that
 * layout or attach one to an existing view. The overloads that take no component fall back to
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_profile.R;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;

public abstract class MyProfileMotivationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView myProfileMotivationArrow;

  @NonNull
  public final TextView myProfileMotivationDescriptionIconFirst;

  @NonNull
  public final TextView myProfileMotivationValue;

  @NonNull
  public final TextView personCardMotivationDescription;

  /**
   * Read back by getViewModel. The fragment binding passes its own view model into this field
   * through setViewModel, and that value may be null.
   */
  @Bindable
  public MyProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The four
   * text views come from the inflated layout and are stored as given.
   */
  public MyProfileMotivationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myProfileMotivationArrow, TextView myProfileMotivationDescriptionIconFirst,
      TextView myProfileMotivationValue, TextView personCardMotivationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myProfileMotivationArrow = myProfileMotivationArrow;
    this.myProfileMotivationDescriptionIconFirst = myProfileMotivationDescriptionIconFirst;
    this.myProfileMotivationValue = myProfileMotivationValue;
    this.personCardMotivationDescription = personCardMotivationDescription;
  }

  /**
   * May receive null, because the fragment binding passes its current view model on whether or not
   * one has been set.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static MyProfileMotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileMotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileMotivationItemBinding>inflateInternal(inflater, R.layout.my_profile_motivation_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileMotivationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileMotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<MyProfileMotivationItemBinding>inflateInternal(inflater, R.layout.my_profile_motivation_item, null, false, component);
  }

  public static MyProfileMotivationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileMotivationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an already inflated my_profile_motivation_item layout and
    // casts the result to this type.
    return (MyProfileMotivationItemBinding)bind(component, view, R.layout.my_profile_motivation_item);
  }
}
