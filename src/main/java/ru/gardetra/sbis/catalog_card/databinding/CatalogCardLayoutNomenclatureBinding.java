/*
 * Base type for bindings of the catalog_card_layout_nomenclature layout. It holds one view model
 * and the binding of the included prices-and-balances layout, and subclasses decide how the model
 * reaches the views. The static inflate and bind methods build the concrete instance through the
 * library's default component, so callers never construct one directly.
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

public abstract class CatalogCardLayoutNomenclatureBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;

  /**
   * Binding of the included prices-and-balances layout, handed in by the subclass constructor.
   */
  @NonNull
  public final CatalogCardItemPricesBalancesBinding catalogCardPricesBalances;

  protected CatalogCardLayoutNomenclatureBinding(Object _bindingComponent, View _root, int _localFieldCount, CatalogCardItemPricesBalancesBinding catalogCardPricesBalances) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardPricesBalances = catalogCardPricesBalances;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardLayoutNomenclatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardLayoutNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns the view unattached, so the caller adds it to a
    // parent itself.
    return ViewDataBinding.<CatalogCardLayoutNomenclatureBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardLayoutNomenclatureBinding bind(@NonNull View view) {
    return (CatalogCardLayoutNomenclatureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_nomenclature);
  }
}
