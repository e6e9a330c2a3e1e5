/*
 * Abstract view binding for the catalog_screens_dialog_edit_units_retail layout. It holds the
 * balance and name CatalogInputField views, a closeButton TextView and the edit-units ViewModel
 * they display. The static inflate and bind methods create instances for this layout id through
 * ViewDataBinding with the default DataBindingComponent. A concrete subclass supplies setModel,
 * and the view references are final once the constructor has run.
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

public abstract class CatalogScreensDialogEditUnitsRetailBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit;

  /**
   * Kept as a plain view reference with no model value bound to it. The dialog code can attach its
   * own behavior to it.
   */
  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit;

  /**
   * Protected so the subclass's setModel can store it. It stays null until then, and getModel
   * returns it as is.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel mModel;

  /**
   * The views arrive in this fixed order: balance, close, name. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected CatalogScreensDialogEditUnitsRetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit, android.widget.TextView closeButton, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEdit = balanceEdit;
    this.closeButton = closeButton;
    this.nameEdit = nameEdit;
  }

  /**
   * Going through this setter is what lets the subclass mark the model changed and request a
   * rebind.
   */
  public abstract void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root serves only to produce layout params for the inflated root
   * view.
   */
  @NonNull
  public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensDialogEditUnitsRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_units_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view's layout params from the XML are not resolved against a
   * container.
   */
  @NonNull
  public static CatalogScreensDialogEditUnitsRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensDialogEditUnitsRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_units_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts only the root view of an inflated catalog_screens_dialog_edit_units_retail layout, and
   * the result is cast to this type.
   */
  public static CatalogScreensDialogEditUnitsRetailBinding bind(@NonNull View view) {
    return (CatalogScreensDialogEditUnitsRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_dialog_edit_units_retail);
  }
}
