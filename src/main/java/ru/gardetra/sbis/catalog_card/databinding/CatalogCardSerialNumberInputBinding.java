/*
 * Declares the binding type for the catalog_card_serial_number_input layout, which has no bound
 * views or variables. Its static methods inflate or bind that layout through the default binding
 * component and return whichever concrete subclass the library picks.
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

public abstract class CatalogCardSerialNumberInputBinding extends ViewDataBinding {
  protected CatalogCardSerialNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CatalogCardSerialNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is also added to root.
    return ViewDataBinding.<CatalogCardSerialNumberInputBinding>inflateInternal(inflater, R.layout.catalog_card_serial_number_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardSerialNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardSerialNumberInputBinding>inflateInternal(inflater, R.layout.catalog_card_serial_number_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardSerialNumberInputBinding bind(@NonNull View view) {
    // Casts the binding found for view, which must have been inflated from this layout.
    return (CatalogCardSerialNumberInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_serial_number_input);
  }
}
