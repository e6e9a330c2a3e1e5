/*
 * Declares the default nomenclature type binding: seven view references for the toolbar, search
 * panel, folder view, pull to refresh, list, delayed progress bar and empty stub. Static factories
 * inflate or bind the layout through the data binding library. It has no bindable variables, so
 * callers work with the views directly.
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

public abstract class CatalogScreensFragmentNomenclatureTypeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar;

  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel searchPanel;

  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView currentFolder;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar progressBar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView emptyView;

  /**
   * Field order matches the constructor arguments. The Impl passes the views from its slot array
   * in this order, toolbar first and empty view last.
   */
  protected CatalogScreensFragmentNomenclatureTypeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar, ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel searchPanel, ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView currentFolder, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar progressBar, ru.gardetra.sbis.design.stubview.StubView emptyView) {
    // The Impl passes 0 local fields here, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchPanel = searchPanel;
    this.currentFolder = currentFolder;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
  }

  @NonNull
  public static CatalogScreensFragmentNomenclatureTypeDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return ViewDataBinding.<CatalogScreensFragmentNomenclatureTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_nomenclature_type_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentNomenclatureTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<CatalogScreensFragmentNomenclatureTypeDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_nomenclature_type_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensFragmentNomenclatureTypeDefaultBinding bind(@NonNull View view) {
    // The view must be the root of the default nomenclature type layout, because the result is
    // cast to this type.
    return (CatalogScreensFragmentNomenclatureTypeDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_nomenclature_type_default);
  }
}
