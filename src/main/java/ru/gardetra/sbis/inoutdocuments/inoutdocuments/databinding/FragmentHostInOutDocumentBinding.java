/*
 * Declares the data-binding holder for the navigation host layout and exposes its
 * FragmentContainerView as a final field. The non-deprecated inflate and bind overloads forward to
 * the deprecated ones with DataBindingUtil's default component. Those in turn pass
 * R.layout.fragment_host_in_out_document to ViewDataBinding, which returns the binding for that
 * layout.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;

public abstract class FragmentHostInOutDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView inOutDocumentNavigationHost;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 0
   * for this layout.
   */
  public FragmentHostInOutDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView inOutDocumentNavigationHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutDocumentNavigationHost = inOutDocumentNavigationHost;
  }

  @NonNull
  public static FragmentHostInOutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHostInOutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHostInOutDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostInOutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and binding for this layout to ViewDataBinding, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<FragmentHostInOutDocumentBinding>inflateInternal(inflater, R.layout.fragment_host_in_out_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHostInOutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentHostInOutDocumentBinding>inflateInternal(inflater, R.layout.fragment_host_in_out_document, null, false, component);
  }

  @Deprecated
  public static FragmentHostInOutDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout, so the cast narrows it to this
    // type.
    return (FragmentHostInOutDocumentBinding)bind(component, view, R.layout.fragment_host_in_out_document);
  }
}
