/*
 * Declares the web view of the simple-printing-form row and the SimplePrintingForm item it belongs
 * to, plus static helpers that create the binding. The non-deprecated inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id document_impl_item_spf to inflateInternal, and bind does the same through
 * ViewDataBinding.bind. How the item reaches the web view is left to the subclass.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

/**
 * Binding for the document_impl_item_spf layout: the web view of a simple printing form.
 * setViewModel is abstract so the subclass can mark itself dirty.
 */
public abstract class DocumentImplItemSpfBinding extends ViewDataBinding {
  /**
   * The web view comes from the AdvancedWebView library, not the platform WebView, so its
   * configuration and loading go through that class.
   */
  @NonNull
  public final AdvancedWebView documentImplItemSpfWebview;

  @Bindable
  public DocumentItem.SimplePrintingForm mViewModel;

  public DocumentImplItemSpfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancedWebView documentImplItemSpfWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemSpfWebview = documentImplItemSpfWebview;
  }

  public abstract void setViewModel(@Nullable DocumentItem.SimplePrintingForm viewModel);

  @Nullable
  public DocumentItem.SimplePrintingForm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A null root with attachToRoot false gives a detached view.
   */
  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate path ends in inflateInternal with document_impl_item_spf, whichever overload
    // the caller picks.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of document_impl_item_spf.
   */
  public static DocumentImplItemSpfBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so true attaches the inflated view to root; the
    // binding built for the layout is returned.
    return ViewDataBinding.<DocumentImplItemSpfBinding>inflateInternal(inflater, R.layout.document_impl_item_spf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is always a detached view.
    return ViewDataBinding.<DocumentImplItemSpfBinding>inflateInternal(inflater, R.layout.document_impl_item_spf, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemSpfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (DocumentImplItemSpfBinding)bind(component, view, R.layout.document_impl_item_spf);
  }
}
