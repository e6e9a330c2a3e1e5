/*
 * Holds the single TextView of the deletion-mark row and the DeletionMark item shown in it.
 * Subclasses implement setViewModel, which stores the item in mViewModel and schedules a rebind.
 * getViewModel returns whatever was stored last, or null before the first call.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

/**
 * Binding for the document_impl_item_deletion_mark layout.
 */
public abstract class DocumentImplItemDeletionMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  @Bindable
  public DocumentItem.DeletionMark mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it must
   * track; the implementing subclass passes 0.
   */
  public DocumentImplItemDeletionMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplDeletionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
  }

  public abstract void setViewModel(@Nullable DocumentItem.DeletionMark viewModel);

  @Nullable
  public DocumentItem.DeletionMark getViewModel() {
    return mViewModel;
  }
}
