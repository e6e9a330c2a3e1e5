/*
 * Base binding for the catalog_filter_item_sorting layout, holding the title TextView and the
 * Sorting view model. Static methods inflate or bind that layout through ViewDataBinding with the
 * default binding component; the subclass implements setViewModel and the redraw, including the
 * title's selected state.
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

public abstract class CatalogFilterItemSortingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogFilterTitle;

  /**
   * Written only by the subclass's setViewModel, which sets its dirty bit and asks for a rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting mViewModel;

  protected CatalogFilterItemSortingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogFilterTitle = catalogFilterTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Sorting getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogFilterItemSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed as given; the one-argument form below uses no root and no
    // attaching.
    return ViewDataBinding.<CatalogFilterItemSortingBinding>inflateInternal(inflater, R.layout.catalog_filter_item_sorting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogFilterItemSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogFilterItemSortingBinding>inflateInternal(inflater, R.layout.catalog_filter_item_sorting, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated catalog_filter_item_sorting view instead of
   * inflating a new one.
   */
  public static CatalogFilterItemSortingBinding bind(@NonNull View view) {
    return (CatalogFilterItemSortingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_filter_item_sorting);
  }
}
