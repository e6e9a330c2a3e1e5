/*
 * Declares the data-binding type for the classifiers host layout, whose only referenced view is a
 * FrameLayout container for nested content. It has no bindable variables. inflate and bind route
 * through ViewDataBinding with the default component, which builds the concrete binding for this
 * layout.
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

public abstract class CatalogScreensFragmentClassifiersHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout classifiersContainer;

  /**
   * The observable slot count is passed through to the base class; the implementation uses zero.
   */
  protected CatalogScreensFragmentClassifiersHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout classifiersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifiersContainer = classifiersContainer;
  }

  @NonNull
  public static CatalogScreensFragmentClassifiersHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensFragmentClassifiersHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_classifiers_host, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensFragmentClassifiersHostBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensFragmentClassifiersHostBinding>inflateInternal(inflater, R.layout.catalog_screens_fragment_classifiers_host, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogScreensFragmentClassifiersHostBinding bind(@NonNull View view) {
    // Returns the binding built for a view already inflated from this layout.
    return (CatalogScreensFragmentClassifiersHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_fragment_classifiers_host);
  }
}
