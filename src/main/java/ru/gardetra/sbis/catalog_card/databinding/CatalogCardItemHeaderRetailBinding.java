/*
 * Declares the binding type for the retail header layout, which binds no variables and exposes no
 * views. The inflate and bind methods are the only entry points. They pass the layout id and the
 * default binding component to the data binding runtime, which picks the concrete class that
 * matches the current configuration.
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

public abstract class CatalogCardItemHeaderRetailBinding extends ViewDataBinding {
  protected CatalogCardItemHeaderRetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated header is added to the given parent or only sized
   * for it.
   */
  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemHeaderRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_header_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the caller must add the view.
   */
  @NonNull
  public static CatalogCardItemHeaderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemHeaderRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_header_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from the retail header layout and returns its binding.
   */
  public static CatalogCardItemHeaderRetailBinding bind(@NonNull View view) {
    return (CatalogCardItemHeaderRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_header_retail);
  }
}
