/*
 * Exposes the single FrameLayout root of the host layout and the static ways to obtain a binding
 * for it. The short inflate and bind forms pass DataBindingUtil's default component to the
 * component-taking forms. Those forms either inflate R.layout.document_impl_host_fragment through
 * ViewDataBinding.inflateInternal or bind an existing view to that layout id.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;

/**
 * Binding for the document_impl_host_fragment layout: the container that the card router fills.
 */
public abstract class DocumentImplHostFragmentBinding extends ViewDataBinding {
  /**
   * The root FrameLayout of the layout, assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout documentImplRoot;

  public DocumentImplHostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout documentImplRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplRoot = documentImplRoot;
  }

  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DocumentImplHostFragmentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplHostFragmentBinding>inflateInternal(inflater, R.layout.document_impl_host_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is always detached, because the parent is null and attachToRoot is false; the
    // caller attaches the view later.
    return ViewDataBinding.<DocumentImplHostFragmentBinding>inflateInternal(inflater, R.layout.document_impl_host_fragment, null, false, component);
  }

  @Deprecated
  public static DocumentImplHostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding produced for the view under this layout id.
    return (DocumentImplHostFragmentBinding)bind(component, view, R.layout.document_impl_host_fragment);
  }
}
