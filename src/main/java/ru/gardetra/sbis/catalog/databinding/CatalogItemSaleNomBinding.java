/*
 * Holds the image, name, amount and two button views of a sale nomenclature row, together with two
 * bindable inputs: a sale nomenclature view model and a list view state. Callers get an instance
 * from inflate or bind and then pass data through setViewModel and setViewState. The concrete
 * subclass records each change as a dirty bit and schedules a rebind that writes the name and
 * amount. The getters return the last value set, or null.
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

public abstract class CatalogItemSaleNomBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogItemListItemImage;

  @NonNull
  public final android.widget.TextView catalogItemName;

  @NonNull
  public final android.widget.TextView catalogItemAmount;

  @NonNull
  public final android.widget.TextView catalogItemListItemPlusButton;

  @NonNull
  public final android.widget.TextView catalogItemListItemRemoveButton;

  /**
   * Read during a rebind to fill the name and amount views; the image and buttons receive nothing
   * from it.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm mViewModel;

  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState mViewState;

  /**
   * Stores view references the subclass has already located; _localFieldCount sizes the base
   * class's observed-field table.
   */
  protected CatalogItemSaleNomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView catalogItemListItemImage, android.widget.TextView catalogItemName, android.widget.TextView catalogItemAmount, android.widget.TextView catalogItemListItemPlusButton, android.widget.TextView catalogItemListItemRemoveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemListItemImage = catalogItemListItemImage;
    this.catalogItemName = catalogItemName;
    this.catalogItemAmount = catalogItemAmount;
    this.catalogItemListItemPlusButton = catalogItemListItemPlusButton;
    this.catalogItemListItemRemoveButton = catalogItemListItemRemoveButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on a
   * later frame.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogItemSaleNomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and has the data binding mapper create this binding through the default
    // component.
    return ViewDataBinding.<CatalogItemSaleNomBinding>inflateInternal(inflater, R.layout.catalog_item_sale_nom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogItemSaleNomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogItemSaleNomBinding>inflateInternal(inflater, R.layout.catalog_item_sale_nom, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogItemSaleNomBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the result is cast to this type.
    return (CatalogItemSaleNomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_item_sale_nom);
  }
}
