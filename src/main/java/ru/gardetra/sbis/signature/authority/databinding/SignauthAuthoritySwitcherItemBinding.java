/*
 * Declares the data-bound holder for a switch row: public title and description text views, a
 * SwitchCompat, and a BaseSwitcherData model. inflate and bind create or locate the binding
 * through the data binding library with its default component. How the model's values reach the
 * three views is left to a subclass implementing setViewModel.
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
 * Binding for signauth_authority_switcher_item: a switch of the authority card (confirmation of deferred signing, an authority type or a group of them).
 */
public abstract class SignauthAuthoritySwitcherItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthSwitcherTitle;

  @NonNull
  public final android.widget.TextView signauthSwitcherDesc;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat signauthSwitcher;

  /**
   * Typed as BaseSwitcherData, so any subtype of it can be bound. Set only by a subclass's
   * setViewModel, and null until then.
   */
  @Bindable
  protected ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData mViewModel;

  protected SignauthAuthoritySwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthSwitcherTitle,
      android.widget.TextView signauthSwitcherDesc,
      androidx.appcompat.widget.SwitchCompat signauthSwitcher) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthSwitcherTitle = signauthSwitcherTitle;
    this.signauthSwitcherDesc = signauthSwitcherDesc;
    this.signauthSwitcher = signauthSwitcher;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthAuthoritySwitcherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.signauth_authority_switcher_item and returns its registered binding, typed
    // as this class.
    return ViewDataBinding.<SignauthAuthoritySwitcherItemBinding>inflateInternal(inflater, R.layout.signauth_authority_switcher_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthAuthoritySwitcherItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component, and
    // casts the result to this type.
    return (SignauthAuthoritySwitcherItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_authority_switcher_item);
  }
}
