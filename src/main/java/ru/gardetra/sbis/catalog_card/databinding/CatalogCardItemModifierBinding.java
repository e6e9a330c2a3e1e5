/*
 * Declares the binding type for one modifier row, which holds a ModifierVm view model.
 * setViewModel is abstract: the concrete class stores the model, marks it dirty and schedules a
 * rebind. Callers get instances from the static inflate methods, or from bind on an existing row
 * view, each using the modifier layout and the default binding component.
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

public abstract class CatalogCardItemModifierBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm mViewModel;

  /**
   * No named views are exposed; the concrete class keeps its text views private.
   */
  protected CatalogCardItemModifierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.ModifierVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a row under the parent, adding it there only when attachToRoot is true.
   */
  @NonNull
  public static CatalogCardItemModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemModifierBinding>inflateInternal(inflater, R.layout.catalog_card_item_modifier, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemModifierBinding>inflateInternal(inflater, R.layout.catalog_card_item_modifier, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to an existing modifier row view.
   */
  public static CatalogCardItemModifierBinding bind(@NonNull View view) {
    return (CatalogCardItemModifierBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_modifier);
  }
}
