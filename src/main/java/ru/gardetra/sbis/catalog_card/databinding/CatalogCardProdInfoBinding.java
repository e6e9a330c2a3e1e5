/*
 * Declares the binding type for the catalog_card_prod_info layout, which exposes no views or
 * variables. Its factories all use the default binding component and let the data binding library
 * pick the concrete implementation.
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

public abstract class CatalogCardProdInfoBinding extends ViewDataBinding {
  protected CatalogCardProdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardProdInfoBinding>inflateInternal(inflater, R.layout.catalog_card_prod_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardProdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<CatalogCardProdInfoBinding>inflateInternal(inflater, R.layout.catalog_card_prod_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardProdInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes that view came from this layout.
    return (CatalogCardProdInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_prod_info);
  }
}
