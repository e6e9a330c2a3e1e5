/*
 * Gives typed access to the marked production group layout of the catalog card, which declares no
 * view fields or variables. The static inflate methods create the tree from
 * catalog_card_layout_marked_production_group, and bind wraps a tree that was already inflated.
 * Every path uses the default binding component, and a subclass finishes construction through the
 * protected constructor.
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

public abstract class CatalogCardLayoutMarkedProductionGroupBinding extends ViewDataBinding {
  protected CatalogCardLayoutMarkedProductionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the root is added to the given parent; the parent always supplies
   * layout parameters when it is not null.
   */
  @NonNull
  public static CatalogCardLayoutMarkedProductionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutMarkedProductionGroupBinding>inflateInternal(inflater, R.layout.catalog_card_layout_marked_production_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the returned root is detached and must be added by the caller.
   */
  @NonNull
  public static CatalogCardLayoutMarkedProductionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardLayoutMarkedProductionGroupBinding>inflateInternal(inflater, R.layout.catalog_card_layout_marked_production_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing marked production group view without inflating again.
   */
  public static CatalogCardLayoutMarkedProductionGroupBinding bind(@NonNull View view) {
    return (CatalogCardLayoutMarkedProductionGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_marked_production_group);
  }
}
