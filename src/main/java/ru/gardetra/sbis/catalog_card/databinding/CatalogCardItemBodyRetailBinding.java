/*
 * Declares the binding type for the retail body layout of the catalog card. The type has no
 * variables and no named views, so callers only create or attach it, through the static methods.
 * Which concrete class comes back depends on the configuration the layout resolves to. Every
 * method here looks the layout up by its resource id and uses the default binding component.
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

public abstract class CatalogCardItemBodyRetailBinding extends ViewDataBinding {
  protected CatalogCardItemBodyRetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the layout under the given parent; attachToRoot decides whether the new view is also
   * added to that parent.
   */
  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemBodyRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_body_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemBodyRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_body_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CatalogCardItemBodyRetailBinding bind(@NonNull View view) {
    return (CatalogCardItemBodyRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_body_retail);
  }
}
