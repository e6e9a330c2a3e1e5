/*
 * Gives typed access to the document_impl_item_attachments layout, with an attachment card list
 * view and a DocumentItem.Attachments model slot. The static inflate and bind helpers resolve that
 * layout through ViewDataBinding and return this abstract type. The concrete subclass finds the
 * list view, stores the model and pushes the model's values into the list. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public abstract class DocumentImplItemAttachmentsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds in the inflated layout; it
   * receives the attachments viewer and the visibility flag.
   */
  @NonNull
  public final AttachmentCardListView documentImplItemAttachmentList;

  @Bindable
  public DocumentItem.Attachments mViewModel;

  public DocumentImplItemAttachmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentCardListView documentImplItemAttachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemAttachmentList = documentImplItemAttachmentList;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentItem.Attachments viewModel);

  @Nullable
  public DocumentItem.Attachments getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and wraps it in the matching binding; the
    // unchecked cast is needed because the binding type is inferred from the call.
    return ViewDataBinding.<DocumentImplItemAttachmentsBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_attachments, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemAttachmentsBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_attachments, null, false, component);
  }

  public static DocumentImplItemAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemAttachmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the ViewDataBinding that the base bind returns.
    return (DocumentImplItemAttachmentsBinding)bind(component, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_attachments);
  }
}
