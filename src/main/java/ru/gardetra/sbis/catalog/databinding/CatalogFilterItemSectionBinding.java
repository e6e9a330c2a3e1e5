/*
 * Base binding for the catalog_filter_item_section layout, holding its title and value TextViews
 * and the Section view model. Its static methods inflate or bind that layout through
 * ViewDataBinding with the default binding component; the subclass implements setViewModel and the
 * redraw of both views.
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

public abstract class CatalogFilterItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogFilterTitle;

  @NonNull
  public final android.widget.TextView catalogFilterValue;

  /**
   * Written only by the subclass's setViewModel, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Section mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the section passes 1, for
   * its value field.
   */
  protected CatalogFilterItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogFilterTitle, android.widget.TextView catalogFilterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogFilterTitle = catalogFilterTitle;
    this.catalogFilterValue = catalogFilterValue;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Section viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter.CatalogFilterItem.Section getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogFilterItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given; the one-argument form below inflates with no
    // root.
    return ViewDataBinding.<CatalogFilterItemSectionBinding>inflateInternal(inflater, R.layout.catalog_filter_item_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogFilterItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogFilterItemSectionBinding>inflateInternal(inflater, R.layout.catalog_filter_item_section, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogFilterItemSectionBinding bind(@NonNull View view) {
    return (CatalogFilterItemSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_filter_item_section);
  }
}
