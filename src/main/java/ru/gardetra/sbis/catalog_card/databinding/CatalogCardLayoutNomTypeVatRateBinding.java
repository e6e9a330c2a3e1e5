/*
 * Holds the four text views of the nomenclature type and VAT rate block (nomenclature type, VAT
 * rate, marked production group and marked production type) and the NomenclatureBodyViewState they
 * show. setViewModel is left to the subclass, which stores the state in mViewModel and schedules a
 * rebind, and getViewModel reads that field back. Instances come from the static inflate and bind
 * methods, which resolve the same layout resource with the default binding component.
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

public abstract class CatalogCardLayoutNomTypeVatRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogCardMarkedProductionGroup;

  @NonNull
  public final android.widget.TextView catalogCardMarkedProductionType;

  @NonNull
  public final android.widget.TextView catalogCardNomType;

  @NonNull
  public final android.widget.TextView catalogCardVatRate;

  /**
   * Marked bindable so that notifyPropertyChanged(BR.viewModel) in the subclass reaches listeners
   * of this property; it stays null until setViewModel is called.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState mViewModel;

  /**
   * The views arrive in the order group, type, nomenclature type, VAT rate. All four share one
   * type, so a subclass that swaps two of them still compiles.
   */
  protected CatalogCardLayoutNomTypeVatRateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogCardMarkedProductionGroup, android.widget.TextView catalogCardMarkedProductionType, android.widget.TextView catalogCardNomType, android.widget.TextView catalogCardVatRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardMarkedProductionGroup = catalogCardMarkedProductionGroup;
    this.catalogCardMarkedProductionType = catalogCardMarkedProductionType;
    this.catalogCardNomType = catalogCardNomType;
    this.catalogCardVatRate = catalogCardVatRate;
  }

  /**
   * In CatalogCardLayoutNomTypeVatRateBindingImpl, null is accepted: the texts are then set to
   * null and both marked production views are hidden.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static CatalogCardLayoutNomTypeVatRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutNomTypeVatRateBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nom_type_vat_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root.
   */
  @NonNull
  public static CatalogCardLayoutNomTypeVatRateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardLayoutNomTypeVatRateBinding>inflateInternal(inflater, R.layout.catalog_card_layout_nom_type_vat_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout; the view model still has to be set afterwards.
   */
  public static CatalogCardLayoutNomTypeVatRateBinding bind(@NonNull View view) {
    return (CatalogCardLayoutNomTypeVatRateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_nom_type_vat_rate);
  }
}
