/*
 * Declares the binding for the retail classifier item layout, exposing a full-name TextView, a
 * short-name TextView and the bindable Classifier that feeds them. Instances come from the static
 * inflate and bind entry points, which all pass the default DataBindingComponent. The concrete
 * subclass implements setClassifier.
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

public abstract class CatalogScreensItemClassifierRetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classifierName;

  @NonNull
  public final android.widget.TextView classifierShortName;

  @Bindable
  protected ru.gardetra.sbis.catalog_screens.data.Classifier mClassifier;

  /**
   * The subclass supplies both TextViews already found in the layout, in the order name then short
   * name. Swapping them would swap the texts shown.
   */
  protected CatalogScreensItemClassifierRetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView classifierName, android.widget.TextView classifierShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifierName = classifierName;
    this.classifierShortName = classifierShortName;
  }

  public abstract void setClassifier(@Nullable ru.gardetra.sbis.catalog_screens.data.Classifier classifier);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.data.Classifier getClassifier() {
    return mClassifier;
  }

  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemClassifierRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_retail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent and the caller must add the root view itself.
    return ViewDataBinding.<CatalogScreensItemClassifierRetailBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_retail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensItemClassifierRetailBinding bind(@NonNull View view) {
    return (CatalogScreensItemClassifierRetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_classifier_retail);
  }
}
