/*
 * Declares the binding for the footer item layout, which only exposes its title TextView. There is
 * no bindable variable, so the text is set on footerTitle directly. The static inflate and bind
 * methods produce the concrete subclass with the default binding component.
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

public abstract class CatalogScreensItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerTitle;

  protected CatalogScreensItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTitle = footerTitle;
  }

  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, when attachToRoot is true, as the parent that receives
    // the inflated view.
    return ViewDataBinding.<CatalogScreensItemFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensItemFooterBinding>inflateInternal(inflater, R.layout.catalog_screens_item_footer, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the footer layout and casts the lookup result to this type.
   */
  public static CatalogScreensItemFooterBinding bind(@NonNull View view) {
    return (CatalogScreensItemFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_item_footer);
  }
}
