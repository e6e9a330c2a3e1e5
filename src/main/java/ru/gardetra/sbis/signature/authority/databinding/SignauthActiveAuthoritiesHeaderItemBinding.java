/*
 * Holds the title and revoke-all button views of the active authorities header row, and keeps the
 * header data in a bindable field. Static methods create a binding either by inflating the layout
 * or by wrapping a view already inflated from it. Subclasses supply setViewModel.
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
 * Binding for signauth_active_authorities_header_item: the title of the actual authorities with the 'revoke all' action.
 */
public abstract class SignauthActiveAuthoritiesHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthActiveAuthoritiesTitle;

  @NonNull
  public final android.widget.TextView signauthRevokeAllBtn;

  @Bindable
  protected ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData mViewModel;

  protected SignauthActiveAuthoritiesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthActiveAuthoritiesTitle,
      android.widget.TextView signauthRevokeAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthActiveAuthoritiesTitle = signauthActiveAuthoritiesTitle;
    this.signauthRevokeAllBtn = signauthRevokeAllBtn;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.list.presentation.data.ActiveAuthoritiesHeaderData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthActiveAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters, and the caller adds the view to a parent itself.
    return ViewDataBinding.<SignauthActiveAuthoritiesHeaderItemBinding>inflateInternal(inflater, R.layout.signauth_active_authorities_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthActiveAuthoritiesHeaderItemBinding bind(@NonNull View view) {
    // The view must come from signauth_active_authorities_header_item, because that layout id is
    // passed to the lookup and the result is cast to this type.
    return (SignauthActiveAuthoritiesHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_active_authorities_header_item);
  }
}
