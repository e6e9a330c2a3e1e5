/*
 * Base binding for the catalog_filter_item_header layout. It holds the title TextView and the
 * Header view model, and its static methods inflate or bind that layout through ViewDataBinding
 * with the default binding component. The subclass implements setViewModel and decides when the
 * title is redrawn.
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

public abstract class CatalogFilterItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogFilterTitle;

  /**
   * Set only through the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * reads it back.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Header mViewModel;

  protected CatalogFilterItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogFilterTitle = catalogFilterTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Header viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Header getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through as given, so the view is attached only when asked
    // and root is non-null.
    return ViewDataBinding.<CatalogFilterItemHeaderBinding>inflateInternal(inflater, R.layout.catalog_filter_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogFilterItemHeaderBinding>inflateInternal(inflater, R.layout.catalog_filter_item_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogFilterItemHeaderBinding bind(@NonNull View view) {
    return (CatalogFilterItemHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_filter_item_header);
  }
}
