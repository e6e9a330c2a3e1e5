/*
 * Holds the five views of the nomenclature choice-count row and two bindable inputs, a sale
 * nomenclature view model and a list view state. Callers get an instance from inflate or bind,
 * then hand data in through setViewModel and setViewState. The concrete subclass stores each
 * value, marks it dirty and schedules a rebind that fills the name and amount views. The getters
 * return the last value set, or null before any set.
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

public abstract class CatalogItemNomenclatureChoiceCountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout catalogLayout;

  @NonNull
  public final android.widget.TextView catalogItemName;

  @NonNull
  public final android.widget.TextView catalogItemAmount;

  @NonNull
  public final android.widget.TextView catalogBtnMinus;

  @NonNull
  public final android.widget.TextView catalogBtnPlus;

  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm mViewModel;

  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState mViewState;

  /**
   * Only stores view references the subclass has already found; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected CatalogItemNomenclatureChoiceCountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout catalogLayout, android.widget.TextView catalogItemName, android.widget.TextView catalogItemAmount, android.widget.TextView catalogBtnMinus, android.widget.TextView catalogBtnPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogLayout = catalogLayout;
    this.catalogItemName = catalogItemName;
    this.catalogItemAmount = catalogItemAmount;
    this.catalogBtnMinus = catalogBtnMinus;
    this.catalogBtnPlus = catalogBtnPlus;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views update later
   * rather than inside this call.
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
  public static CatalogItemNomenclatureChoiceCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and has the data binding mapper build the matching binding through the
    // default component; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<CatalogItemNomenclatureChoiceCountBinding>inflateInternal(inflater, R.layout.catalog_item_nomenclature_choice_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogItemNomenclatureChoiceCountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogItemNomenclatureChoiceCountBinding>inflateInternal(inflater, R.layout.catalog_item_nomenclature_choice_count, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogItemNomenclatureChoiceCountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast relies on the mapper returning this
    // binding type for that layout id.
    return (CatalogItemNomenclatureChoiceCountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_item_nomenclature_choice_count);
  }
}
