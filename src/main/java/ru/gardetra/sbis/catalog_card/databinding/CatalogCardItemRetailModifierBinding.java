/*
 * Declares the binding for a retail modifier row that holds one bindable composition item as its
 * view model. It has an abstract setter and a plain getter. The static inflate and bind factories
 * create the binding for this layout through the default component, and the concrete bindings
 * implement the setter.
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

public abstract class CatalogCardItemRetailModifierBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract.RetailCompositionItem mViewModel;

  /**
   * The subclasses pass 0 local fields because nothing on the item is observed.
   */
  protected CatalogCardItemRetailModifierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract.RetailCompositionItem viewModel);

  @Nullable
  public ru.gardetra.sbis.retail_decl.cashboxes.compositions.RetailCompositionsFeatureContract.RetailCompositionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogCardItemRetailModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemRetailModifierBinding>inflateInternal(inflater, R.layout.catalog_card_item_retail_modifier, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemRetailModifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root view to a parent.
    return ViewDataBinding.<CatalogCardItemRetailModifierBinding>inflateInternal(inflater, R.layout.catalog_card_item_retail_modifier, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the binding is resolved by this layout id.
   */
  public static CatalogCardItemRetailModifierBinding bind(@NonNull View view) {
    return (CatalogCardItemRetailModifierBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_retail_modifier);
  }
}
