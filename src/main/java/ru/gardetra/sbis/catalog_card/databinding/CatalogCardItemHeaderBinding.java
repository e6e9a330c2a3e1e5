/*
 * Declares the binding type for the catalog card header. It holds a NomenclatureViewState view
 * model and the EditText for the card name. setViewModel is left to the concrete class, which
 * marks the model dirty and schedules a rebind. Instances come from the static inflate and bind
 * methods, which resolve the header layout with the default binding component.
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

public abstract class CatalogCardItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState mViewModel;

  /**
   * Name field: the concrete binding writes the model's name into it and copies typed text back
   * into the model.
   */
  @NonNull
  public final android.widget.EditText catalogCardName;

  /**
   * The EditText is handed in by the subclass after it maps the view tree, so it is set once and
   * never reassigned.
   */
  protected CatalogCardItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText catalogCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardName = catalogCardName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemHeaderBinding>inflateInternal(inflater, R.layout.catalog_card_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemHeaderBinding>inflateInternal(inflater, R.layout.catalog_card_item_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated header view rather than inflating a new one.
   */
  public static CatalogCardItemHeaderBinding bind(@NonNull View view) {
    return (CatalogCardItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_header);
  }
}
