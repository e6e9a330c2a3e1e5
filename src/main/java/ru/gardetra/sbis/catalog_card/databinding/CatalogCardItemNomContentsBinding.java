/*
 * Declares the binding for a nomenclature contents row: one bindable contents view model with an
 * abstract setter and a getter, plus static factories that inflate or attach this layout through
 * the default binding component.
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

public abstract class CatalogCardItemNomContentsBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm mViewModel;

  /**
   * The concrete binding passes 0 here because it observes no fields of the view model.
   */
  protected CatalogCardItemNomContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.ContentsNomenclatureVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemNomContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemNomContentsBinding>inflateInternal(inflater, R.layout.catalog_card_item_nom_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemNomContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root view to a parent.
    return ViewDataBinding.<CatalogCardItemNomContentsBinding>inflateInternal(inflater, R.layout.catalog_card_item_nom_contents, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardItemNomContentsBinding bind(@NonNull View view) {
    // The view must come from this layout, because the binding is resolved by this layout id.
    return (CatalogCardItemNomContentsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_nom_contents);
  }
}
