/*
 * Declares the binding for the classifier folder item layout: one TextView for the name and a
 * bindable Classifier, with static ways to inflate that layout or attach to an already inflated
 * view. The concrete subclass supplies setClassifier and decides how the classifier reaches the
 * view. getClassifier just returns whatever was last set, null included.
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

public abstract class CatalogScreensItemClassifierFolderDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView classifierName;

  @Bindable
  protected ru.gardetra.sbis.catalog_screens.data.Classifier mClassifier;

  protected CatalogScreensItemClassifierFolderDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView classifierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifierName = classifierName;
  }

  public abstract void setClassifier(@Nullable ru.gardetra.sbis.catalog_screens.data.Classifier classifier);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.data.Classifier getClassifier() {
    return mClassifier;
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemClassifierFolderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemClassifierFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_item_classifier_folder_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this same layout, because the result is cast to this type.
   */
  public static CatalogScreensItemClassifierFolderDefaultBinding bind(@NonNull View view) {
    return (CatalogScreensItemClassifierFolderDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_classifier_folder_default);
  }
}
