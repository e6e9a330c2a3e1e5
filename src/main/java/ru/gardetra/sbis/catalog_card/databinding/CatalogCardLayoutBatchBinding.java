/*
 * Exposes the batch layout of the catalog card as a binding with no view fields and no variables.
 * Both inflate overloads create the tree from the catalog_card_layout_batch resource with the
 * default binding component, and bind attaches to a tree that is already inflated. The protected
 * constructor only forwards to ViewDataBinding.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.R;

public abstract class CatalogCardLayoutBatchBinding extends ViewDataBinding {
  protected CatalogCardLayoutBatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent is used for layout parameters, and it receives the root only when attachToRoot is
   * true.
   */
  @NonNull
  public static CatalogCardLayoutBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutBatchBinding>inflateInternal(inflater, R.layout.catalog_card_layout_batch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardLayoutBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardLayoutBatchBinding>inflateInternal(inflater, R.layout.catalog_card_layout_batch, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the batch view already exists, for example after inflation by another path.
   */
  public static CatalogCardLayoutBatchBinding bind(@NonNull View view) {
    return (CatalogCardLayoutBatchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_batch);
  }
}
