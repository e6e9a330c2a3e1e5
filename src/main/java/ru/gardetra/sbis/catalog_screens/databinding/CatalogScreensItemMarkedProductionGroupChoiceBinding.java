/*
 * Declares the binding for one row of the marked production group choice list, holding the
 * group-name TextView and the bindable Group view model. The concrete subclass implements
 * setViewModel and from it fills the name and the row's selected state. getViewModel returns the
 * last stored value, null included. Rows are created through inflate or attached to existing views
 * through bind, both with the default binding component.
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

public abstract class CatalogScreensItemMarkedProductionGroupChoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogScreensMarkedProductionGroupName;

  /**
   * Set only through setViewModel in the subclass, which also schedules the rebind. Writing the
   * field directly would not update the views.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group mViewModel;

  protected CatalogScreensItemMarkedProductionGroupChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogScreensMarkedProductionGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensMarkedProductionGroupName = catalogScreensMarkedProductionGroupName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem.Group getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight to the inflater. The one-argument overload below
    // passes null and false.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionGroupChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_group_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemMarkedProductionGroupChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_group_choice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this row layout, because the lookup result is cast to
   * this type.
   */
  public static CatalogScreensItemMarkedProductionGroupChoiceBinding bind(@NonNull View view) {
    return (CatalogScreensItemMarkedProductionGroupChoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_marked_production_group_choice);
  }
}
