/*
 * Declares the binding for the retail classifier folder item layout, holding its name TextView and
 * the Classifier shown in it. Callers obtain an instance through inflate or bind and then hand it
 * a classifier through the abstract setClassifier, which the concrete subclass implements.
 * getClassifier returns the last value stored, or null.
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

public abstract class CatalogScreensItemClassifierFolderRetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classifierName;

  @Bindable
  protected ru.gardetra.sbis.catalog_screens.data.Classifier mClassifier;

  /**
   * The view arrives already resolved from the layout. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected CatalogScreensItemClassifierFolderRetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView classifierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifierName = classifierName;
  }

  public abstract void setClassifier(@Nullable ru.gardetra.sbis.catalog_screens.data.Classifier classifier);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.data.Classifier getClassifier() {
    return mClassifier;
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding to this type, so the view must come from the retail folder layout.
   */
  public static CatalogScreensItemClassifierFolderRetailBinding bind(@NonNull View view) {
    return (CatalogScreensItemClassifierFolderRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_classifier_folder_retail);
  }
}
