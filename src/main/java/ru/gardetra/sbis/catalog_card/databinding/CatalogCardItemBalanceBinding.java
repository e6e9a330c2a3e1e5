/*
 * Provides static factories that inflate or bind the catalog_card_item_balance layout. The layout
 * has no bindable variables, so the class only exposes its root through the base binding.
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

public abstract class CatalogCardItemBalanceBinding extends ViewDataBinding {
  /**
   * The local field count is passed through to size the base class's observable slots.
   */
  protected CatalogCardItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters.
    return ViewDataBinding.<CatalogCardItemBalanceBinding>inflateInternal(inflater, R.layout.catalog_card_item_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemBalanceBinding>inflateInternal(inflater, R.layout.catalog_card_item_balance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardItemBalanceBinding bind(@NonNull View view) {
    // The cast requires the view to be the root of the balance layout.
    return (CatalogCardItemBalanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_balance);
  }
}
