/*
 * Declares the binding for the person_card_social_network_item layout, with two bindable
 * variables: a social network entry and a click listener. The getters are here, and
 * PersonCardSocialNetworkItemBindingImpl implements the setters. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using either the default binding
 * component or one passed in. Getters only read the stored field and never trigger a rebind.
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

public abstract class PersonCardSocialNetworkItemBinding extends ViewDataBinding {
  /**
   * Entry shown by the row. When it is null, the row shows no text and ignores clicks.
   */
  @Bindable
  protected ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork mSocialNetwork;

  /**
   * Receives the profile URL on click and on long click. When it is null, the row is not
   * clickable.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter.OnItemClickListener mClickListener;

  protected PersonCardSocialNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSocialNetwork(@Nullable ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork socialNetwork);

  @Nullable
  public ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork getSocialNetwork() {
    return mSocialNetwork;
  }

  public abstract void setClickListener(@Nullable ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter.OnItemClickListener clickListener);

  @Nullable
  public ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter.OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PersonCardSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, a non-null root only supplies
    // layout params.
    return ViewDataBinding.<PersonCardSocialNetworkItemBinding>inflateInternal(inflater, R.layout.person_card_social_network_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<PersonCardSocialNetworkItemBinding>inflateInternal(inflater, R.layout.person_card_social_network_item, null, false, component);
  }

  public static PersonCardSocialNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardSocialNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated person_card_social_network_item layout. The cast
    // narrows the base binding returned for that layout id.
    return (PersonCardSocialNetworkItemBinding)bind(component, view, R.layout.person_card_social_network_item);
  }
}
