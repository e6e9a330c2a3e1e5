/*
 * Gives typed access to a popup menu row made of a selection mark and an item name text, with no
 * binding variables. Three static entry points create it: inflating into an optional parent,
 * inflating with no parent and attachment off, or binding a view that is already inflated.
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

public abstract class CatalogScreensPopupMenuSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View selectionMark;

  @NonNull
  public final android.widget.TextView selectionItemName;

  protected CatalogScreensPopupMenuSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View selectionMark, android.widget.TextView selectionItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionMark = selectionMark;
    this.selectionItemName = selectionItemName;
  }

  /**
   * The parent may be null, and attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static CatalogScreensPopupMenuSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensPopupMenuSelectionItemBinding>inflateInternal(inflater, R.layout.catalog_screens_popup_menu_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensPopupMenuSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensPopupMenuSelectionItemBinding>inflateInternal(inflater, R.layout.catalog_screens_popup_menu_selection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the expected layout id, so the runtime builds the binding for this row layout from an
   * existing view.
   */
  public static CatalogScreensPopupMenuSelectionItemBinding bind(@NonNull View view) {
    return (CatalogScreensPopupMenuSelectionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_popup_menu_selection_item);
  }
}
