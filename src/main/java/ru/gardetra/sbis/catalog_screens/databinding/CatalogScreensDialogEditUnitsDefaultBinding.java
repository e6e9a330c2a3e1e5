/*
 * Abstract view binding for the catalog_screens_dialog_edit_units_default layout. It holds final
 * references to the name and balance CatalogInputField views and the edit-units ViewModel, which
 * is a different contract from the edit-packs dialogs. The static inflate and bind methods create
 * instances for this layout id through ViewDataBinding and the default DataBindingComponent. The
 * concrete subclass implements setModel and fills the fields from the model.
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

public abstract class CatalogScreensDialogEditUnitsDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit;

  /**
   * Null until setModel runs, and getModel returns whatever was last stored.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel mModel;

  /**
   * The two views are passed in bindings-array order, balance then name. _localFieldCount is the
   * number of LiveData slots the subclass observes; the implementation passes 2.
   */
  protected CatalogScreensDialogEditUnitsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEdit = balanceEdit;
    this.nameEdit = nameEdit;
  }

  /**
   * The subclass uses this setter to flag the model as changed and request a rebind, which is why
   * the field is not set directly.
   */
  public abstract void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel model);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract.ViewModel getModel() {
    return mModel;
  }

  /**
   * If attachToRoot is false, root only provides layout params for the inflated root.
   */
  @NonNull
  public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensDialogEditUnitsDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_units_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view's layout params from the XML stay unresolved.
   */
  @NonNull
  public static CatalogScreensDialogEditUnitsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensDialogEditUnitsDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_units_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated catalog_screens_dialog_edit_units_default layout, and
   * the result is cast to this type.
   */
  public static CatalogScreensDialogEditUnitsDefaultBinding bind(@NonNull View view) {
    return (CatalogScreensDialogEditUnitsDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_dialog_edit_units_default);
  }
}
