/*
 * Declares the typed binding for the title row of the codes section, holding the section title and
 * a scan button, both text views, with no bindable variables. It is created by the inflate
 * overloads or by bind on a view already inflated from this layout.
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

public abstract class CatalogScreensLayoutCodesTitleBinding extends ViewDataBinding {
  /**
   * Title text and the scan view's click handling are set by outside code, as no data is bound
   * here.
   */
  @NonNull
  public final android.widget.TextView codesTitle;

  @NonNull
  public final android.widget.TextView scanBtn;

  protected CatalogScreensLayoutCodesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codesTitle, android.widget.TextView scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codesTitle = codesTitle;
    this.scanBtn = scanBtn;
  }

  @NonNull
  public static CatalogScreensLayoutCodesTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensLayoutCodesTitleBinding>inflateInternal(inflater, R.layout.catalog_screens_layout_codes_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensLayoutCodesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensLayoutCodesTitleBinding>inflateInternal(inflater, R.layout.catalog_screens_layout_codes_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static CatalogScreensLayoutCodesTitleBinding bind(@NonNull View view) {
    return (CatalogScreensLayoutCodesTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_layout_codes_title);
  }
}
