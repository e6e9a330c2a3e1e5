/*
 * Holds the default units screen layout as one binding object. It has final references to a
 * balance label, a balance input field, the nested footer binding, a toolbar, the units list and a
 * plain helper view. Static factories inflate or bind the layout through the data binding
 * library's default component. A concrete subclass finds the views and hands them to the protected
 * constructor. The layout declares no variables, so callers only read the view fields.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensFragmentUnitsDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding footer;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView unitsList;

  @NonNull
  public final android.view.View unitsNomenclatureConstraintHelper;

  /**
   * The arguments must arrive in this order. _localFieldCount goes to the base class unchanged;
   * the concrete subclass passes 0.
   */
  protected CatalogScreensFragmentUnitsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView balance, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit, ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding footer, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar, ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView unitsList, android.view.View unitsNomenclatureConstraintHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceEdit = balanceEdit;
    this.footer = footer;
    this.toolbar = toolbar;
    this.unitsList = unitsList;
    this.unitsNomenclatureConstraintHelper = unitsNomenclatureConstraintHelper;
  }

  @NonNull
  public static CatalogScreensFragmentUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensFragmentUnitsDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_units_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned hierarchy is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<CatalogScreensFragmentUnitsDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_units_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated catalog_screens_fragment_units_default
   * hierarchy.
   */
  public static CatalogScreensFragmentUnitsDefaultBinding bind(@NonNull View view) {
    return (CatalogScreensFragmentUnitsDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_units_default);
  }
}
