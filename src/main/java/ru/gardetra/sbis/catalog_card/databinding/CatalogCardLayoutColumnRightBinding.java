/*
 * Exposes the right-column layout of the catalog card as a binding without view fields or
 * variables. inflate builds the tree from catalog_card_layout_column_right, with or without a
 * parent. bind wraps a tree that already exists, and every entry point uses the default binding
 * component.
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

public abstract class CatalogCardLayoutColumnRightBinding extends ViewDataBinding {
  protected CatalogCardLayoutColumnRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null parent with attachToRoot false still shapes the root's layout parameters, but the
   * view is not attached.
   */
  @NonNull
  public static CatalogCardLayoutColumnRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutColumnRightBinding>inflateInternal(inflater, R.layout.catalog_card_layout_column_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static CatalogCardLayoutColumnRightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardLayoutColumnRightBinding>inflateInternal(inflater, R.layout.catalog_card_layout_column_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from the right-column layout rather than creating a new one.
   */
  public static CatalogCardLayoutColumnRightBinding bind(@NonNull View view) {
    return (CatalogCardLayoutColumnRightBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_column_right);
  }
}
