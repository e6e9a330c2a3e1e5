/*
 * Declares the binding for the "more" row under the sub-documents list. It holds a SbisProgressBar
 * loader, a TextView and the SubDocs.More model set on them. Inflate and bind overloads target the
 * document_impl_item_sub_docs_more layout. Those without a component fetch the default from
 * DataBindingUtil and forward to the deprecated ones, which call inflateInternal or the library
 * bind with that layout id. A concrete subclass implements setViewModel.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public abstract class DocumentImplItemSubDocsMoreBinding extends ViewDataBinding {
  /**
   * Loader view from the layout, set once by the constructor.
   */
  @NonNull
  public final SbisProgressBar documentImplSubTaskLoader;
  /**
   * Text view from the layout, set once by the constructor.
   */
  @NonNull
  public final TextView documentImplSubTaskMore;

  @Bindable
  public DocumentItem.SubDocs.More mViewModel;

  /**
   * Views arrive in the order the subclass found them; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public DocumentImplItemSubDocsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisProgressBar documentImplSubTaskLoader,
      TextView documentImplSubTaskMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplSubTaskLoader = documentImplSubTaskLoader;
    this.documentImplSubTaskMore = documentImplSubTaskMore;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentItem.SubDocs.More viewModel);

  @Nullable
  public DocumentItem.SubDocs.More getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemSubDocsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSubDocsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DocumentImplItemSubDocsMoreBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemSubDocsMoreBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_docs_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<DocumentImplItemSubDocsMoreBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_docs_more, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemSubDocsMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemSubDocsMoreBinding)bind(component, view, R.layout.document_impl_item_sub_docs_more);
  }
}
