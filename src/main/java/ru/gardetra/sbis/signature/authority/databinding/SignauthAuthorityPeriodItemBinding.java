/*
 * Declares the data-bound holder for the authority period row: one public text view for the period
 * value and the AuthorityPeriodData model. inflate and bind go through the data binding library
 * with its default component. A subclass implements setViewModel and puts the value into the view.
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
 * Binding for signauth_authority_period_item: the validity period of the authority.
 */
public abstract class SignauthAuthorityPeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthPeriodValue;

  /**
   * Assigned by the subclass's setViewModel. getViewModel returns null before the first call.
   */
  @Bindable
  protected ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData mViewModel;

  protected SignauthAuthorityPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthPeriodValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthPeriodValue = signauthPeriodValue;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthAuthorityPeriodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.signauth_authority_period_item and returns its registered binding, typed
    // as this class.
    return ViewDataBinding.<SignauthAuthorityPeriodItemBinding>inflateInternal(inflater, R.layout.signauth_authority_period_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthAuthorityPeriodItemBinding bind(@NonNull View view) {
    return (SignauthAuthorityPeriodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_authority_period_item);
  }
}
