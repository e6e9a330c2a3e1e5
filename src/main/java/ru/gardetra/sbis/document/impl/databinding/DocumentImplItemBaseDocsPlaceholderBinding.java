/*
 * Gives typed access to the document_impl_item_base_docs_placeholder layout, which has no child
 * view fields and only a DocumentItem.BaseDocsPlaceholder model slot. The inflate overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads, and those
 * inflate the layout through ViewDataBinding.inflateInternal. bind wraps a view already inflated
 * from this layout.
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

import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public abstract class DocumentImplItemBaseDocsPlaceholderBinding extends ViewDataBinding {

  /**
   * Holds the last model given to setViewModel; the concrete binding stores it without writing it
   * to any view, and getViewModel returns it unchanged.
   */
  @Bindable
  public DocumentItem.BaseDocsPlaceholder mViewModel;

  /**
   * Takes no view arguments because this layout has no views bound by id.
   */
  public DocumentImplItemBaseDocsPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocumentItem.BaseDocsPlaceholder viewModel);

  @Nullable
  public DocumentItem.BaseDocsPlaceholder getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates; the unchecked cast is needed
    // because the result type is inferred from the call.
    return ViewDataBinding.<DocumentImplItemBaseDocsPlaceholderBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_base_docs_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemBaseDocsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<DocumentImplItemBaseDocsPlaceholderBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_base_docs_placeholder, null, false, component);
  }

  public static DocumentImplItemBaseDocsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemBaseDocsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast narrows its
    // ViewDataBinding result to this type.
    return (DocumentImplItemBaseDocsPlaceholderBinding)bind(component, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_base_docs_placeholder);
  }
}
