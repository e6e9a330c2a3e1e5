/*
 * Declares the binding for the sub-documents header row. It holds one TextView for the subtask
 * count and the SubDocs.Header model bound to it. Inflate and bind overloads target the
 * document_impl_item_sub_docs_header layout. Those without a component fetch the default from
 * DataBindingUtil and forward to the deprecated overloads, which do the work. The concrete
 * subclass implements setViewModel.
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

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public abstract class DocumentImplItemSubDocsHeaderBinding extends ViewDataBinding {
  /**
   * The count TextView, fixed at construction; the subclass passes the root view itself here.
   */
  @NonNull
  public final TextView documentDetailSubtaskCount;

  @Bindable
  public DocumentItem.SubDocs.Header mViewModel;

  /**
   * _localFieldCount reserves observable slots for the subclass, which watches one field.
   */
  public DocumentImplItemSubDocsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentDetailSubtaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentDetailSubtaskCount = documentDetailSubtaskCount;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind instead of writing the view
   * directly.
   */
  public abstract void setViewModel(@Nullable DocumentItem.SubDocs.Header viewModel);

  @Nullable
  public DocumentItem.SubDocs.Header getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemSubDocsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSubDocsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static DocumentImplItemSubDocsHeaderBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemSubDocsHeaderBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_docs_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<DocumentImplItemSubDocsHeaderBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_docs_header, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemSubDocsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemSubDocsHeaderBinding)bind(component, view, R.layout.document_impl_item_sub_docs_header);
  }
}
