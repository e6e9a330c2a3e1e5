/*
 * Abstract view binding for the catalog_screens_dialog_edit_packs_default layout. It keeps final
 * references to the name and balance CatalogInputField views and the units TextView, together with
 * the edit-packs ViewModel they display. Instances come only from the static inflate and bind
 * methods, which pass the layout id and the default DataBindingComponent to ViewDataBinding. The
 * concrete subclass implements setModel and moves values between the model and these views.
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

public abstract class CatalogScreensDialogEditPacksDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit;

  @NonNull
  public final android.widget.TextView units;

  /**
   * Only the subclass's setModel writes this field. It stays null until that call, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The implementation
   * passes 3, one for each LiveData shown in this layout.
   */
  protected CatalogScreensDialogEditPacksDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField balanceEdit, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField nameEdit, android.widget.TextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceEdit = balanceEdit;
    this.nameEdit = nameEdit;
    this.units = units;
  }

  /**
   * Callers must use this, not the field, so the subclass can mark the model dirty and schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel model);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract.ViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root is used only to build layout params for the inflated root view.
   */
  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensDialogEditPacksDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static CatalogScreensDialogEditPacksDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensDialogEditPacksDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_dialog_edit_packs_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated catalog_screens_dialog_edit_packs_default layout, and
   * the result is cast to this type.
   */
  public static CatalogScreensDialogEditPacksDefaultBinding bind(@NonNull View view) {
    return (CatalogScreensDialogEditPacksDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_dialog_edit_packs_default);
  }
}
