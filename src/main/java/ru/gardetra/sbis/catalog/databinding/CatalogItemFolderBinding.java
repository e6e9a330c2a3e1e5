/*
 * Declares the data-binding contract for the catalog_item_folder layout: one name TextView plus
 * two bindable variables, an item model and a list view state. Concrete subclasses implement the
 * two setters so that storing a value also schedules a view update. The getters just return the
 * stored fields. The static inflate and bind methods go through the library's default binding
 * component and return the concrete binding created for the layout.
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

public abstract class CatalogItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogItemName;

  /**
   * Null until setViewModel runs. Subclasses read it when they refresh the name view.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData mViewModel;

  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState mViewState;

  /**
   * _localFieldCount sizes the slots for observables a subclass watches. Subclasses in this
   * package pass 0.
   */
  protected CatalogItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemName = catalogItemName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.CatalogViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<CatalogItemFolderBinding>inflateInternal(inflater, R.layout.catalog_item_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogItemFolderBinding>inflateInternal(inflater, R.layout.catalog_item_folder, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from catalog_item_folder and casts the result to this type.
   */
  public static CatalogItemFolderBinding bind(@NonNull View view) {
    return (CatalogItemFolderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_item_folder);
  }
}
