/*
 * Declares the binding for the price and balance block of a card. It exposes the balance text, the
 * editable price field and the units text as public final views, and it holds one bindable view
 * state. The concrete subclass passes the three views into the constructor and implements the
 * setter. The static factories inflate or attach this layout through the default component.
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

public abstract class CatalogCardItemPricesBalancesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogCardBalance;

  @NonNull
  public final android.widget.EditText catalogCardPrice;

  @NonNull
  public final android.widget.TextView catalogCardUnits;

  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;

  /**
   * The subclass casts the views out of its mapped bindings array before passing them in; this
   * constructor only stores them.
   */
  protected CatalogCardItemPricesBalancesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogCardBalance, android.widget.EditText catalogCardPrice, android.widget.TextView catalogCardUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBalance = catalogCardBalance;
    this.catalogCardPrice = catalogCardPrice;
    this.catalogCardUnits = catalogCardUnits;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemPricesBalancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemPricesBalancesBinding>inflateInternal(inflater, R.layout.catalog_card_item_prices_balances, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemPricesBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view to a parent.
    return ViewDataBinding.<CatalogCardItemPricesBalancesBinding>inflateInternal(inflater, R.layout.catalog_card_item_prices_balances, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that must come from this layout, because the binding is resolved by
   * this layout id.
   */
  public static CatalogCardItemPricesBalancesBinding bind(@NonNull View view) {
    return (CatalogCardItemPricesBalancesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_prices_balances);
  }
}
