/*
 * Holds the four TextViews of a regulation row (state icon, title, creation date and importance
 * icon) and the Regulation item bound to them. The subclass's setViewModel stores the item and
 * schedules a pass that fills all four views; getViewModel returns the stored item, or null.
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
 * Binding for the document_impl_item_regulation layout.
 */
public abstract class DocumentImplItemRegulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplStateIcon;

  @NonNull
  public final TextView documentImplTitle;

  @NonNull
  public final TextView documentImplCreationDate;

  @NonNull
  public final TextView documentImplImportantIcon;

  @Bindable
  public DocumentItem.Regulation mViewModel;

  /**
   * Views are stored in the order they are passed. The subclass passes the mapped slots 1 to 4 in
   * that same order, and _localFieldCount is 0.
   */
  public DocumentImplItemRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplStateIcon, TextView documentImplTitle, TextView documentImplCreationDate, TextView documentImplImportantIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplStateIcon = documentImplStateIcon;
    this.documentImplTitle = documentImplTitle;
    this.documentImplCreationDate = documentImplCreationDate;
    this.documentImplImportantIcon = documentImplImportantIcon;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Regulation viewModel);

  @Nullable
  public DocumentItem.Regulation getViewModel() {
    return mViewModel;
  }
}
