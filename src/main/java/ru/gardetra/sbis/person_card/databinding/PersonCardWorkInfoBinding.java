/*
 * Declares the binding for the person_card_work_info layout: a LinearLayout exposed as
 * mboundView0, a TextView exposed as personCardCity, and one bindable variable, the
 * PersonCardViewModel. A subclass implements the setter. The static inflate and bind methods
 * create or attach an instance with the default or a given binding component.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.R;

public abstract class PersonCardWorkInfoBinding extends ViewDataBinding {
  /**
   * Both public views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.TextView personCardCity;

  /**
   * Last view model passed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * Views arrive in the order mboundView0, then personCardCity. A subclass passes its
   * observed-field count as _localFieldCount.
   */
  protected PersonCardWorkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mboundView0, android.widget.TextView personCardCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.personCardCity = personCardCity;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root. A false one with a non-null root keeps
    // the view detached but gives it root's layout params.
    return ViewDataBinding.<PersonCardWorkInfoBinding>inflateInternal(inflater, R.layout.person_card_work_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardWorkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view returns detached.
    return ViewDataBinding.<PersonCardWorkInfoBinding>inflateInternal(inflater, R.layout.person_card_work_info, null, false, component);
  }

  public static PersonCardWorkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardWorkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated person_card_work_info layout for this cast to hold.
    return (PersonCardWorkInfoBinding)bind(component, view, R.layout.person_card_work_info);
  }
}
