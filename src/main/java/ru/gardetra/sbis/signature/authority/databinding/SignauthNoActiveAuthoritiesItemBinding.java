/*
 * Declares the binding for the placeholder row shown when the list has no active authorities. It
 * holds the title and description TextViews and the view-model slot. It offers inflate, which
 * builds view and binding from signauth_no_active_authorities_item, and bind, which wraps a view
 * already inflated from that layout. Both use the default binding component. The subclass copies
 * the model's texts into the views when it rebinds.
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
 * Binding for signauth_no_active_authorities_item: the placeholder shown when the contractor has no actual authority.
 */
public abstract class SignauthNoActiveAuthoritiesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthNoActiveAuthoritiesTitle;

  @NonNull
  public final android.widget.TextView signauthNoActiveAuthoritiesDescription;

  @Bindable
  protected ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData mViewModel;

  protected SignauthNoActiveAuthoritiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthNoActiveAuthoritiesTitle,
      android.widget.TextView signauthNoActiveAuthoritiesDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthNoActiveAuthoritiesTitle = signauthNoActiveAuthoritiesTitle;
    this.signauthNoActiveAuthoritiesDescription = signauthNoActiveAuthoritiesDescription;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.list.presentation.data.NoActiveAuthoritiesData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthNoActiveAuthoritiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SignauthNoActiveAuthoritiesItemBinding>inflateInternal(inflater, R.layout.signauth_no_active_authorities_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthNoActiveAuthoritiesItemBinding bind(@NonNull View view) {
    // The view must come from signauth_no_active_authorities_item, because the result is cast to
    // this binding type.
    return (SignauthNoActiveAuthoritiesItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_no_active_authorities_item);
  }
}
