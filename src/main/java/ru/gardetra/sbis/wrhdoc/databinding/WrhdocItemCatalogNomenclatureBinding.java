/*
 * Declares the data-binding holder for a catalog nomenclature list item. It exposes the item's
 * container, the name view (a FilterSearchTextView), the price and units text views, and a
 * bindable DocNomCatalogItemData model. A subclass implements setViewModel to store the model and
 * schedule a rebind, and getViewModel reads back the stored field. The inflate and bind overloads
 * without a component use DataBindingUtil's default one and resolve the concrete binding through
 * the item layout's resource id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData;

/**
 * Связка модели и шаблона отображения номенеклатуры каталога.
 */
public abstract class WrhdocItemCatalogNomenclatureBinding extends ViewDataBinding {
  /**
   * The item's root ConstraintLayout, received from the subclass after view mapping.
   */
  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocPrice;

  @NonNull
  public final TextView wrhdocUnits;

  /**
   * The last model given to setViewModel, or null before any is set. The subclass reads this field
   * when it applies values to the views.
   */
  @Bindable
  public DocNomCatalogItemData mViewModel;

  /**
   * Views arrive already located, and _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public WrhdocItemCatalogNomenclatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout wrhdocLayout, FilterSearchTextView wrhdocName,
      TextView wrhdocPrice, TextView wrhdocUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocName = wrhdocName;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocUnits = wrhdocUnits;
  }

  @NonNull
  public static WrhdocItemCatalogNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemCatalogNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from wrhdoc_item_catalog_nomenclature, because the lookup is keyed
   * on that layout id.
   */
  public static WrhdocItemCatalogNomenclatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind. The views update only
   * on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable DocNomCatalogItemData viewModel);

  @Nullable
  public DocNomCatalogItemData getViewModel() {
    // Returns the field as it is, without triggering any binding.
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static WrhdocItemCatalogNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching and layout params follow root and attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<WrhdocItemCatalogNomenclatureBinding>inflateInternal(inflater, R.layout.wrhdoc_item_catalog_nomenclature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemCatalogNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches it, as a list adapter does when it adds
    // item views.
    return ViewDataBinding.<WrhdocItemCatalogNomenclatureBinding>inflateInternal(inflater, R.layout.wrhdoc_item_catalog_nomenclature, null, false, component);
  }

  @Deprecated
  public static WrhdocItemCatalogNomenclatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the type registered for this layout id.
    return (WrhdocItemCatalogNomenclatureBinding)bind(component, view, R.layout.wrhdoc_item_catalog_nomenclature);
  }
}
