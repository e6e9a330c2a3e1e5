/*
 * Holds a balance row layout with a warehouse name label and a quantity label, plus a bindable
 * WhrBalanceVm. The setter is abstract: concrete subclasses store the model and write it into the
 * labels when bindings run. getVm reads back the stored value. Static factories inflate or bind
 * the layout through the data binding library.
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

public abstract class CatalogScreensItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceWarehouseName;

  @NonNull
  public final android.widget.TextView balanceQuantity;

  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm mVm;

  /**
   * Views arrive already found by the subclass; no variable is set at this point.
   */
  protected CatalogScreensItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView balanceWarehouseName, android.widget.TextView balanceQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceWarehouseName = balanceWarehouseName;
    this.balanceQuantity = balanceQuantity;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm vm);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel.WhrBalanceVm getVm() {
    return mVm;
  }

  @NonNull
  public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemBalanceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_balance, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated catalog_screens_item_balance hierarchy.
   */
  public static CatalogScreensItemBalanceBinding bind(@NonNull View view) {
    return (CatalogScreensItemBalanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_balance);
  }
}
