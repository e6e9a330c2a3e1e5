/*
 * Declares the list header views: a breadcrumbs view, two column labels and a divider. It also
 * holds a nullable Boolean variable that subclasses map onto breadcrumb visibility. The data
 * binding runtime picks the concrete subclass for the layout variant, which fills the view fields
 * and implements the setter.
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

public abstract class CatalogScreensListHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView breadcrumbs;

  @NonNull
  public final android.widget.TextView labelColumnOne;

  @NonNull
  public final android.widget.TextView labelColumnTwo;

  @NonNull
  public final android.view.View labelDivider;

  /**
   * Stays null until a value is set, and the getter returns it as it is.
   */
  @Bindable
  protected java.lang.Boolean mIsVisibleBreadcrumbs;

  protected CatalogScreensListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView breadcrumbs, android.widget.TextView labelColumnOne, android.widget.TextView labelColumnTwo, android.view.View labelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadcrumbs = breadcrumbs;
    this.labelColumnOne = labelColumnOne;
    this.labelColumnTwo = labelColumnTwo;
    this.labelDivider = labelDivider;
  }

  /**
   * Both implementations store the value, set its dirty bit and request a rebind.
   */
  public abstract void setIsVisibleBreadcrumbs(@Nullable java.lang.Boolean isVisibleBreadcrumbs);

  @Nullable
  public java.lang.Boolean getIsVisibleBreadcrumbs() {
    return mIsVisibleBreadcrumbs;
  }

  /**
   * The parent is required here, and inflateInternal uses the default binding component.
   */
  @NonNull
  public static CatalogScreensListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensListHeaderLayoutBinding>inflateInternal(inflater, R.layout.catalog_screens_list_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
