/*
 * Base type for bindings of the catalog_card_layout_nomenclature_retail layout. It holds one view
 * model that subclasses set, and its static inflate and bind methods build the concrete instance
 * through the library's default component.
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

public abstract class CatalogCardLayoutNomenclatureRetailBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;

  protected CatalogCardLayoutNomenclatureRetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardLayoutNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CatalogCardLayoutNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardLayoutNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root the view comes back unattached and without layout parameters from a parent.
    return ViewDataBinding.<CatalogCardLayoutNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nomenclature_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardLayoutNomenclatureRetailBinding bind(@NonNull View view) {
    return (CatalogCardLayoutNomenclatureRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_nomenclature_retail);
  }
}
