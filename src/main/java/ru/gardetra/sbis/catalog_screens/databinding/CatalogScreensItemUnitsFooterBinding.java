/*
 * Gives typed access to three TextViews of the units footer layout, plus static methods that
 * inflate that layout or attach to a view already inflated from it. It declares no bindable
 * variable and no setter, so callers work with the three views directly.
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

public abstract class CatalogScreensItemUnitsFooterBinding extends ViewDataBinding {
  /**
   * This field and the next two are set once by the constructor; its parameters come in the order
   * btnAddPack, btnAddPackIcon, btnAddUnits, and a subclass must pass the views in that order.
   */
  @NonNull
  public final android.widget.TextView btnAddPack;

  @NonNull
  public final android.widget.TextView btnAddPackIcon;

  @NonNull
  public final android.widget.TextView btnAddUnits;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected CatalogScreensItemUnitsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddPack, android.widget.TextView btnAddPackIcon, android.widget.TextView btnAddUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPack = btnAddPack;
    this.btnAddPackIcon = btnAddPackIcon;
    this.btnAddUnits = btnAddUnits;
  }

  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the footer to root; false uses root only for layout parameters.
    return ViewDataBinding.<CatalogScreensItemUnitsFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemUnitsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer gets no parent layout parameters.
    return ViewDataBinding.<CatalogScreensItemUnitsFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_units_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemUnitsFooterBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the units footer layout.
    return (CatalogScreensItemUnitsFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_units_footer);
  }
}
