/*
 * Declares the data-bound holder for the row showing who the authority is entrusted to: a public
 * photo view, name and description text views, and the AuthoritySubjectData model. inflate and
 * bind obtain the binding through the data binding library with its default component. A subclass
 * implements setViewModel and copies the model's values into these views.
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
 * Binding for signauth_authority_subject_item: the face the authority is entrusted to.
 */
public abstract class SignauthAuthoritySubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonImageView signauthSubjectPhoto;

  @NonNull
  public final android.widget.TextView signauthSubjectName;

  @NonNull
  public final android.widget.TextView signauthSubjectDesc;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData mViewModel;

  protected SignauthAuthoritySubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.profile.person.PersonImageView signauthSubjectPhoto,
      android.widget.TextView signauthSubjectName,
      android.widget.TextView signauthSubjectDesc) {
    // The base class receives the count of observable fields to track;
    // SignauthAuthoritySubjectItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthSubjectPhoto = signauthSubjectPhoto;
    this.signauthSubjectName = signauthSubjectName;
    this.signauthSubjectDesc = signauthSubjectDesc;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthAuthoritySubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.signauth_authority_subject_item and returns the binding registered for it,
    // typed as this class.
    return ViewDataBinding.<SignauthAuthoritySubjectItemBinding>inflateInternal(inflater, R.layout.signauth_authority_subject_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthAuthoritySubjectItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default binding
    // component.
    return (SignauthAuthoritySubjectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_authority_subject_item);
  }
}
