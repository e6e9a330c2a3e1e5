/*
 * Holds the retail units screen layout. It exposes a balance label, a balance input field, a close
 * button, the nested footer binding and the units list, but no toolbar or helper view. Static
 * factories inflate or bind the layout through the data binding library. A concrete subclass
 * supplies the views via the protected constructor. The layout has no variables, so only the view
 * fields are read.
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

public abstract class CatalogScreensFragmentUnitsRetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding footer;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView unitsList;

  /**
   * The argument order must match the casts a subclass makes from its slot array.
   */
  protected CatalogScreensFragmentUnitsRetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView balance, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit, android.widget.TextView closeButton, ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding footer, ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView unitsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceEdit = balanceEdit;
    this.closeButton = closeButton;
    this.footer = footer;
    this.unitsList = unitsList;
  }

  @NonNull
  public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensFragmentUnitsRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_units_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentUnitsRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensFragmentUnitsRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_units_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated catalog_screens_fragment_units_retail hierarchy.
   */
  public static CatalogScreensFragmentUnitsRetailBinding bind(@NonNull View view) {
    return (CatalogScreensFragmentUnitsRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_units_retail);
  }
}
