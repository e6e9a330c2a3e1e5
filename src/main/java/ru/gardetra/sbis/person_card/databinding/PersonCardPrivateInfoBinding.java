/*
 * Declares the binding for the private-info section: a LinearLayout root plus birthday and about
 * TextViews, all public, and a bindable PersonCardViewModel whose LiveData feeds the two texts in
 * the implementation. Static inflate and bind overloads create or attach
 * R.layout.person_card_private_info, using DataBindingUtil's default component when none is given.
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

public abstract class PersonCardPrivateInfoBinding extends ViewDataBinding {
  /**
   * The root LinearLayout itself, exposed alongside its two children.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.TextView personCardBirthdayItem;

  @NonNull
  public final android.widget.TextView personCardAboutItem;

  /**
   * Null until setViewModel runs; the implementation then reads its birthday and info LiveData.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * implementation passes 2.
   */
  protected PersonCardPrivateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mboundView0, android.widget.TextView personCardBirthdayItem, android.widget.TextView personCardAboutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.personCardBirthdayItem = personCardBirthdayItem;
    this.personCardAboutItem = personCardAboutItem;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardPrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardPrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardPrivateInfoBinding>inflateInternal(inflater, R.layout.person_card_private_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardPrivateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the section is detached and gets no container layout params.
    return ViewDataBinding.<PersonCardPrivateInfoBinding>inflateInternal(inflater, R.layout.person_card_private_info, null, false, component);
  }

  public static PersonCardPrivateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardPrivateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the private-info layout.
    return (PersonCardPrivateInfoBinding)bind(component, view, R.layout.person_card_private_info);
  }
}
