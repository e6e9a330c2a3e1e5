/*
 * Connects one row layout to a MarkedProductionTypeItem.Type value. It keeps the row's name
 * TextView and the current view model, and offers static methods that inflate the row layout or
 * attach to a view already inflated from it. Callers get an instance through inflate or bind, then
 * pass data through setViewModel; the concrete subclass applies that value to the views.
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

public abstract class CatalogScreensItemMarkedProductionTypeChoiceBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view that has the name id in the inflated layout, and
   * never reassigned.
   */
  @NonNull
  public final android.widget.TextView catalogScreensMarkedProductionTypeName;

  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem.Type mViewModel;

  protected CatalogScreensItemMarkedProductionTypeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogScreensMarkedProductionTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensMarkedProductionTypeName = catalogScreensMarkedProductionTypeName;
  }

  /**
   * The implementation stores the value and schedules a rebind; null is accepted and leaves the
   * row with no text and unselected.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem.Type viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem.Type getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionTypeChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_type_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the row gets no parent
    // layout parameters.
    return ViewDataBinding.<CatalogScreensItemMarkedProductionTypeChoiceBinding>inflateInternal(inflater, R.layout.catalog_screens_item_marked_production_type_choice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from this row layout.
   */
  public static CatalogScreensItemMarkedProductionTypeChoiceBinding bind(@NonNull View view) {
    return (CatalogScreensItemMarkedProductionTypeChoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_marked_production_type_choice);
  }
}
