/*
 * Declares the binding for the section-header layout: its title TextView, its view-model slot and
 * two ways to obtain a binding. inflate builds both the view and the binding from
 * signauth_header_item. bind wraps a view already inflated from that layout. Both use the default
 * binding component, and the concrete subclass writes the model into the views when it rebinds.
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
 * Binding for signauth_header_item: the sticky section title.
 */
public abstract class SignauthHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView signauthHeaderTitle;

  @Bindable
  protected ru.gardetra.sbis.signature.authority.base.presentation.HeaderData mViewModel;

  protected SignauthHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView signauthHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthHeaderTitle = signauthHeaderTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.base.presentation.HeaderData viewModel);

  @Nullable
  public ru.gardetra.sbis.signature.authority.base.presentation.HeaderData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SignauthHeaderItemBinding>inflateInternal(inflater, R.layout.signauth_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SignauthHeaderItemBinding bind(@NonNull View view) {
    // The view must have been inflated from signauth_header_item, because the returned binding is
    // cast to this type.
    return (SignauthHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.signauth_header_item);
  }
}
