/*
 * Declares the body section binding for a catalog card. It holds a NomenclatureBodyViewState input
 * and publicly exposes the code EditText, so callers can reach it directly. Static factories
 * inflate the catalog_card_item_body layout or bind to an existing view, while the view-model
 * setter is left to the implementing class.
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

public abstract class CatalogCardItemBodyBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setter and read back on each rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState mViewModel;

  /**
   * Taken from the mapped view array by the subclass constructor and never reassigned.
   */
  @NonNull
  public final android.widget.EditText catalogCardBodyCode;

  protected CatalogCardItemBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText catalogCardBodyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardBodyCode = catalogCardBodyCode;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. attachToRoot false keeps the body detached from
    // root.
    return ViewDataBinding.<CatalogCardItemBodyBinding>inflateInternal(inflater, R.layout.catalog_card_item_body, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemBodyBinding>inflateInternal(inflater, R.layout.catalog_card_item_body, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardItemBodyBinding bind(@NonNull View view) {
    // The view must be the body layout's root, or the cast fails.
    return (CatalogCardItemBodyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_body);
  }
}
