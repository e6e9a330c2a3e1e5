/*
 * Gives typed access to the catalog card title item layout, which declares no view fields or
 * variables. The class is therefore only a set of entry points: the inflate methods build the view
 * tree from that layout resource, and bind wraps a tree that already exists, each with the default
 * binding component.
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

public abstract class CatalogCardItemTitleBinding extends ViewDataBinding {
  protected CatalogCardItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, and the returned root is
   * not yet attached.
   */
  @NonNull
  public static CatalogCardItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemTitleBinding>inflateInternal(inflater, R.layout.catalog_card_item_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemTitleBinding>inflateInternal(inflater, R.layout.catalog_card_item_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout rather than creating one.
   */
  public static CatalogCardItemTitleBinding bind(@NonNull View view) {
    return (CatalogCardItemTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_title);
  }
}
