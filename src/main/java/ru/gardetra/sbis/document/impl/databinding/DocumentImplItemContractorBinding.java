/*
 * Abstract binding for the contractor item: a single TextView plus a bindable
 * DocumentItem.Contractor view model. The implementing class's setViewModel stores the model, and
 * getViewModel returns it.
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
 * Binding for the document_impl_item_contractor layout.
 */
public abstract class DocumentImplItemContractorBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplContractor;

  /**
   * Written by setViewModel in the implementing class and read each time the bindings execute.
   */
  @Bindable
  public DocumentItem.Contractor mViewModel;

  public DocumentImplItemContractorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplContractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplContractor = documentImplContractor;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Contractor viewModel);

  @Nullable
  public DocumentItem.Contractor getViewModel() {
    return mViewModel;
  }
}
