/*
 * Declares the data-bound holder for one row of the authority list: five public view fields
 * (photo, face name, face description, description, expiration date) and the model those views
 * show. inflate and bind create or locate the binding through the data binding library with its
 * default component. A subclass supplies setViewModel and copies the model into the views.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.signature.authority.R;

/**
 * Binding for signauth_authority_list_item: one authority of the list: the trusted face, its authorities and expiration date.
 */
public abstract class SignauthAuthorityListItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonImageView signauthAuthorityPhoto;

  @NonNull
  public final android.widget.TextView signauthAuthorityFaceName;

  @NonNull
  public final android.widget.TextView signauthAuthorityFaceDesc;

  @NonNull
  public final android.widget.TextView signauthAuthorityDesc;

  @NonNull
  public final android.widget.TextView signauthAuthorityExpirationDate;

  /**
   * Set only through a subclass's setViewModel. Until then getViewModel returns null.
   */
  @Bindable
  protected ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData mViewModel;

  protected SignauthAuthorityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.profile.person.PersonImageView signauthAuthorityPhoto,
      android.widget.TextView signauthAuthorityFaceName,
      android.widget.TextView signauthAuthorityFaceDesc,
      android.widget.TextView signauthAuthorityDesc,
      android.widget.TextView signauthAuthorityExpirationDate) {
    // _localFieldCount tells the base class how many observable fields to track;
    // SignauthAuthorityListItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthAuthorityPhoto = signauthAuthorityPhoto;
    this.signauthAuthorityFaceName = signauthAuthorityFaceName;
    this.signauthAuthorityFaceDesc = signauthAuthorityFaceDesc;
    this.signauthAuthorityDesc = signauthAuthorityDesc;
    this.signauthAuthorityExpirationDate = signauthAuthorityExpirationDate;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthAuthorityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.signauth_authority_list_item and returns the binding class registered for
    // that layout, typed as this class.
    return ViewDataBinding.<SignauthAuthorityListItemBinding>inflateInternal(inflater, R.layout.signauth_authority_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthAuthorityListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component, and
    // returns it as this type.
    return (SignauthAuthorityListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_authority_list_item);
  }
}
