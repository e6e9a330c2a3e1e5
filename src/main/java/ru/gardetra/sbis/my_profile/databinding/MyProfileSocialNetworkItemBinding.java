/*
 * Abstract binding for the social network item layout, holding two bindable values: the
 * ProfileSocialNetwork to show and a SocialNetworksAdapter click listener. The subclass implements
 * both setters, and the getters here return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.my_profile_social_network_item. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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

public abstract class MyProfileSocialNetworkItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork mSocialNetwork;

  @Bindable
  protected ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener mClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected MyProfileSocialNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSocialNetwork(@Nullable ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork socialNetwork);

  @Nullable
  public ru.gardetra.sbis.profile_service.models.person_card.ProfileSocialNetwork getSocialNetwork() {
    return mSocialNetwork;
  }

  public abstract void setClickListener(@Nullable ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener clickListener);

  @Nullable
  public ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter.OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyProfileSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyProfileSocialNetworkItemBinding>inflateInternal(inflater, R.layout.my_profile_social_network_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<MyProfileSocialNetworkItemBinding>inflateInternal(inflater, R.layout.my_profile_social_network_item, null, false, component);
  }

  public static MyProfileSocialNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileSocialNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of my_profile_social_network_item, since the result is cast to this
    // type.
    return (MyProfileSocialNetworkItemBinding)bind(component, view, R.layout.my_profile_social_network_item);
  }
}
