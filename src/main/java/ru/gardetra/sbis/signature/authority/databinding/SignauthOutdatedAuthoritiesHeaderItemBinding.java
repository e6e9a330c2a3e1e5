/*
 * Declares the binding for the header row that expands and collapses the outdated authorities. It
 * holds a title TextView, an arrow TextView and the view-model slot. inflate builds view and
 * binding from signauth_outdated_authorities_header_item. bind wraps a view already inflated from
 * that layout. Both use the default binding component. The subclass turns the model's expanded
 * flag into the arrow's rotation.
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
 * Binding for signauth_outdated_authorities_header_item: the header that expands and collapses the outdated authorities.
 */
public abstract class SignauthOutdatedAuthoritiesHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthOutdatedAuthoritiesTitle;

  @NonNull
  public final android.widget.TextView signauthOutdatedAuthoritiesArrow;

  @Bindable
  protected ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData mViewModel;

  protected SignauthOutdatedAuthoritiesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthOutdatedAuthoritiesTitle,
      android.widget.TextView signauthOutdatedAuthoritiesArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthOutdatedAuthoritiesTitle = signauthOutdatedAuthoritiesTitle;
    this.signauthOutdatedAuthoritiesArrow = signauthOutdatedAuthoritiesArrow;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.list.presentation.data.OutdatedAuthoritiesHeaderData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthOutdatedAuthoritiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SignauthOutdatedAuthoritiesHeaderItemBinding>inflateInternal(inflater, R.layout.signauth_outdated_authorities_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthOutdatedAuthoritiesHeaderItemBinding bind(@NonNull View view) {
    // The view must come from signauth_outdated_authorities_header_item, because the result is
    // cast to this binding type.
    return (SignauthOutdatedAuthoritiesHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_outdated_authorities_header_item);
  }
}
