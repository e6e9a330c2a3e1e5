/*
 * Declares the typed binding for a nomenclature row in the units list: four views found by id plus
 * one bindable view state. The concrete subclass copies the state's title and balance into
 * unitsTitle and balance on each rebind. Instances come from the static inflate overloads, which
 * inflate the layout and return its binding, or from bind, which wraps a view already inflated
 * from the same layout. The view fields are final and set once in the constructor, while the state
 * can be replaced at any time through setViewState.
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

public abstract class CatalogScreensItemUnitsNomenclatureRetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layout;

  @NonNull
  public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;

  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.widget.TextView unitsTitle;

  /**
   * Protected so the subclass can read it during a rebind; it is null until setViewState is first
   * called.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState mViewState;

  protected CatalogScreensItemUnitsNomenclatureRetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layout, ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout, android.widget.TextView balance, android.widget.TextView unitsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.swipeableLayout = swipeableLayout;
    this.balance = balance;
    this.unitsTitle = unitsTitle;
  }

  /**
   * In the concrete subclass this stores the state, flags it dirty and schedules a rebind; a null
   * state clears both texts on the next pass.
   */
  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemUnitsNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_nomenclature_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemUnitsNomenclatureRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemUnitsNomenclatureRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_nomenclature_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static CatalogScreensItemUnitsNomenclatureRetailBinding bind(@NonNull View view) {
    return (CatalogScreensItemUnitsNomenclatureRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_units_nomenclature_retail);
  }
}
