/*
 * Holds the TextView of the money row and the Money item it displays. The subclass's setViewModel
 * stores the item and schedules the text update; getViewModel returns it, or null before any is
 * set.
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
 * Binding for the document_impl_item_money layout.
 */
public abstract class DocumentImplItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplMoney;

  @Bindable
  public DocumentItem.Money mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0.
   */
  public DocumentImplItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplMoney = documentImplMoney;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Money viewModel);

  @Nullable
  public DocumentItem.Money getViewModel() {
    return mViewModel;
  }
}
