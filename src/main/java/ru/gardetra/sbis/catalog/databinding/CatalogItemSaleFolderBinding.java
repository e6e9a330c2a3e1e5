/*
 * Holds the image and name views of a sale folder row and one bindable input, a catalog item,
 * behind an abstract data binding base. Callers get an instance from inflate or bind and pass the
 * item through setViewModel. The concrete subclass then schedules a rebind that writes the item's
 * name; the image view is exposed but receives nothing from the binding.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog.R;

public abstract class CatalogItemSaleFolderBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogItemListFolderItemImage;

  @NonNull
  public final android.widget.TextView catalogItemName;

  @Bindable
  protected ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData mViewModel;

  /**
   * Stores view references found by the subclass; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected CatalogItemSaleFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView catalogItemListFolderItemImage, android.widget.TextView catalogItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemListFolderItemImage = catalogItemListFolderItemImage;
    this.catalogItemName = catalogItemName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogItemSaleFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and lets the data binding mapper build this binding through the default
    // component.
    return ViewDataBinding.<CatalogItemSaleFolderBinding>inflateInternal(inflater, R.layout.catalog_item_sale_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogItemSaleFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogItemSaleFolderBinding>inflateInternal(inflater, R.layout.catalog_item_sale_folder, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogItemSaleFolderBinding bind(@NonNull View view) {
    // The view must come from this layout, so that the mapper returns this binding type.
    return (CatalogItemSaleFolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_item_sale_folder);
  }
}
