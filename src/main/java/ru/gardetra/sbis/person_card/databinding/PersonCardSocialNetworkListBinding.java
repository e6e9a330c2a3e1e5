/*
 * Declares the binding for the person_card_social_network_list layout, whose bound view is a
 * RecyclerView exposed as mboundView0. Its one bindable variable is the PersonCardViewModel.
 * PersonCardSocialNetworkListBindingImpl implements the setter and fills the list from the view
 * model. The static inflate and bind methods create or attach an instance with the default or a
 * given binding component.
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

public abstract class PersonCardSocialNetworkListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The list contents come from the view model on each binding
   * pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView0;

  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * PersonCardSocialNetworkListBindingImpl passes 1 here, the slot it uses to observe the social
   * network LiveData.
   */
  protected PersonCardSocialNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mboundView0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    // Returns the stored view model without triggering a rebind.
    return mViewModel;
  }

  @NonNull
  public static PersonCardSocialNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardSocialNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot puts the inflated view into root. A false one leaves it detached, with a
    // non-null root lending only its layout params.
    return ViewDataBinding.<PersonCardSocialNetworkListBinding>inflateInternal(inflater, R.layout.person_card_social_network_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardSocialNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardSocialNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardSocialNetworkListBinding>inflateInternal(inflater, R.layout.person_card_social_network_list, null, false, component);
  }

  public static PersonCardSocialNetworkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardSocialNetworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated person_card_social_network_list layout for the cast to
    // hold.
    return (PersonCardSocialNetworkListBinding)bind(component, view, R.layout.person_card_social_network_list);
  }
}
