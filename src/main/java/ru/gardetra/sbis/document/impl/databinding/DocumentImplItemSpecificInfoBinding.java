/*
 * Holds the TextView of the specific-info row and the SpecificInfo item shown there. The
 * subclass's setViewModel stores the item and schedules the update; getViewModel returns it, or
 * null when none is set.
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
 * Binding for the document_impl_item_specific_info layout.
 */
public abstract class DocumentImplItemSpecificInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplSpecificInfo;

  @Bindable
  public DocumentItem.SpecificInfo mViewModel;

  /**
   * The view is stored as given; _localFieldCount tells ViewDataBinding how many observed fields
   * exist, and the subclass passes 0.
   */
  public DocumentImplItemSpecificInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplSpecificInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplSpecificInfo = documentImplSpecificInfo;
  }

  public abstract void setViewModel(@Nullable DocumentItem.SpecificInfo viewModel);

  @Nullable
  public DocumentItem.SpecificInfo getViewModel() {
    return mViewModel;
  }
}
