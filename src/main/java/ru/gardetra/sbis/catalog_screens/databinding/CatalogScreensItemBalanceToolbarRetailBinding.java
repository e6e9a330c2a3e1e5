/*
 * Holds the retail balance toolbar layout. It exposes no view fields and no variables, so only the
 * root is reachable through getRoot. Static factories inflate or bind the layout with the data
 * binding library's default component.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensItemBalanceToolbarRetailBinding extends ViewDataBinding {
  /**
   * Passes everything straight to the base class; the layout contributes no views.
   */
  protected CatalogScreensItemBalanceToolbarRetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogScreensItemBalanceToolbarRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemBalanceToolbarRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_balance_toolbar_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemBalanceToolbarRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemBalanceToolbarRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_balance_toolbar_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated catalog_screens_item_balance_toolbar_retail
   * hierarchy.
   */
  public static CatalogScreensItemBalanceToolbarRetailBinding bind(@NonNull View view) {
    return (CatalogScreensItemBalanceToolbarRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_balance_toolbar_retail);
  }
}
