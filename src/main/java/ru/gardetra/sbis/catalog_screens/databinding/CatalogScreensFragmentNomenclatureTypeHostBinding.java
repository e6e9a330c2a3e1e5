/*
 * Declares the nomenclature type host binding. It exposes one FrameLayout named body and static
 * factories to inflate or bind the host layout with the default binding component.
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

public abstract class CatalogScreensFragmentNomenclatureTypeHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout body;

  protected CatalogScreensFragmentNomenclatureTypeHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    // body is the only view reference, and it comes from slot 1 of the Impl's mapping.
    this.body = body;
  }

  @NonNull
  public static CatalogScreensFragmentNomenclatureTypeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<CatalogScreensFragmentNomenclatureTypeHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_nomenclature_type_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentNomenclatureTypeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return ViewDataBinding.<CatalogScreensFragmentNomenclatureTypeHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_nomenclature_type_host, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensFragmentNomenclatureTypeHostBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of the host layout.
    return (CatalogScreensFragmentNomenclatureTypeHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_nomenclature_type_host);
  }
}
