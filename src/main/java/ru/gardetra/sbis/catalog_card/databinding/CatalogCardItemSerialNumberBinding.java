/*
 * Holds the views of the serial-number row layout: one text view shows the number and another acts
 * as the remove icon. Callers get an instance through the static inflate or bind methods, which
 * both resolve the same layout resource with the default binding component. A subclass such as
 * CatalogCardItemSerialNumberBindingImpl passes the two views it finds into the protected
 * constructor, and the fields then stay fixed for the life of the binding.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.R;

public abstract class CatalogCardItemSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catalogCardSerialNumber;

  @NonNull
  public final android.widget.TextView catalogCardIconRemove;

  /**
   * Stores the views that a subclass located in the layout; the local field count goes to
   * ViewDataBinding, which uses it to track observables.
   */
  protected CatalogCardItemSerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogCardSerialNumber, android.widget.TextView catalogCardIconRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardSerialNumber = catalogCardSerialNumber;
    this.catalogCardIconRemove = catalogCardIconRemove;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static CatalogCardItemSerialNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemSerialNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_serial_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static CatalogCardItemSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardItemSerialNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_serial_number, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CatalogCardItemSerialNumberBinding bind(@NonNull View view) {
    return (CatalogCardItemSerialNumberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_serial_number);
  }
}
