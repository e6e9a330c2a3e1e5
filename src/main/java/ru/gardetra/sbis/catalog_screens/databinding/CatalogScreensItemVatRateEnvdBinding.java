/*
 * Declares the typed binding for the ENVD option in the VAT rate list, which is a single check box
 * with no bindable variables. Instances come from the two inflate overloads or from bind on a view
 * already inflated from this layout.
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

public abstract class CatalogScreensItemVatRateEnvdBinding extends ViewDataBinding {
  /**
   * Checked state and listeners are handled by outside code, as the layout binds no data to this
   * box.
   */
  @NonNull
  public final android.widget.CheckBox catalogScreensVatRateEnvd;

  protected CatalogScreensItemVatRateEnvdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox catalogScreensVatRateEnvd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogScreensVatRateEnvd = catalogScreensVatRateEnvd;
  }

  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemVatRateEnvdBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_envd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemVatRateEnvdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemVatRateEnvdBinding>inflateInternal(inflater, R.layout.catalog_screens_item_vat_rate_envd, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static CatalogScreensItemVatRateEnvdBinding bind(@NonNull View view) {
    return (CatalogScreensItemVatRateEnvdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_vat_rate_envd);
  }
}
