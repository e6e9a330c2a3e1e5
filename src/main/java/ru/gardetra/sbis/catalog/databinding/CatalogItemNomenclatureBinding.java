/*
 * Declares the binding contract for the catalog_item_nomenclature row: name, balance and price
 * TextViews, plus a bindable item model and a list view state. Subclasses implement the setters so
 * that storing a value also schedules a refresh. The getters return the stored fields. inflate and
 * bind go through the library's default binding component and return the concrete binding created
 * for the layout.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog.R;

public abstract class CatalogItemNomenclatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogItemName;

  @NonNull
  public final android.widget.TextView catalogItemBalance;

  @NonNull
  public final android.widget.TextView catalogItemPrice;

  @Bindable
  protected ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData mViewModel;

  /**
   * The view state supplies the stock-balance permission flag that subclasses use to decide
   * whether the balance view is shown.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState mViewState;

  /**
   * _localFieldCount sizes the slots for watched observables. Subclasses in this package pass 1,
   * for that permission flag.
   */
  protected CatalogItemNomenclatureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogItemName, android.widget.TextView catalogItemBalance, android.widget.TextView catalogItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemName = catalogItemName;
    this.catalogItemBalance = catalogItemBalance;
    this.catalogItemPrice = catalogItemPrice;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogItemNomenclatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<CatalogItemNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_item_nomenclature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogItemNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogItemNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_item_nomenclature, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from catalog_item_nomenclature and casts the result to this
   * type.
   */
  public static CatalogItemNomenclatureBinding bind(@NonNull View view) {
    return (CatalogItemNomenclatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_item_nomenclature);
  }
}
