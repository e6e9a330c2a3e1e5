/*
 * Declares the binding for the person_card_unavailability_state layout: a TextView exposed as
 * personCardUnavailabilityState and one bindable variable, the PersonCardViewModel.
 * PersonCardUnavailabilityStateBindingImpl implements the setter. The static inflate and bind
 * methods create or attach an instance with the default or a given binding component.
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

public abstract class PersonCardUnavailabilityStateBinding extends ViewDataBinding {
  /**
   * Found by its id and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView personCardUnavailabilityState;

  /**
   * Last view model given to setViewModel. It is null until one is set.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * The implementing class passes 0 here, as nothing in the layout is observed.
   */
  protected PersonCardUnavailabilityStateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView personCardUnavailabilityState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personCardUnavailabilityState = personCardUnavailabilityState;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonCardUnavailabilityStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardUnavailabilityStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource system picks the variant of this layout for the current configuration. A true
    // attachToRoot also adds the view to root.
    return ViewDataBinding.<PersonCardUnavailabilityStateBinding>inflateInternal(inflater, R.layout.person_card_unavailability_state, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardUnavailabilityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardUnavailabilityStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view returns detached and without parent layout params.
    return ViewDataBinding.<PersonCardUnavailabilityStateBinding>inflateInternal(inflater, R.layout.person_card_unavailability_state, null, false, component);
  }

  public static PersonCardUnavailabilityStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardUnavailabilityStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated person_card_unavailability_state layout for the cast to
    // hold.
    return (PersonCardUnavailabilityStateBinding)bind(component, view, R.layout.person_card_unavailability_state);
  }
}
