/*
 * Declares the typed binding for a VAT rate list item holding a single title text view and no
 * bindable variables. The static inflate overloads inflate the layout and return this binding, and
 * bind wraps a view already inflated from it.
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

public abstract class CatalogScreensItemVatRateBinding extends ViewDataBinding {
  /**
   * The only view exposed; outside code sets its text directly, as the layout binds no data.
   */
  @NonNull
  public final android.widget.TextView catalogScreensVatRateTitle;

  protected CatalogScreensItemVatRateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogScreensVatRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensVatRateTitle = catalogScreensVatRateTitle;
  }

  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemVatRateBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemVatRateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemVatRateBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static CatalogScreensItemVatRateBinding bind(@NonNull View view) {
    return (CatalogScreensItemVatRateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_vat_rate);
  }
}
