/*
 * Provides typed access to the code-marking layout of the catalog card, which has no view fields
 * and no variables. The two inflate overloads create its tree from the
 * catalog_card_layout_code_marking resource, and bind wraps an existing tree, all through the
 * default binding component. A subclass supplies the behaviour behind the protected constructor.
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

public abstract class CatalogCardLayoutCodeMarkingBinding extends ViewDataBinding {
  protected CatalogCardLayoutCodeMarkingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, the caller is responsible for adding the returned root to a parent.
   */
  @NonNull
  public static CatalogCardLayoutCodeMarkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardLayoutCodeMarkingBinding>inflateInternal(inflater, R.layout.catalog_card_layout_code_marking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout parameters from the layout's root element are not resolved
   * against a container.
   */
  @NonNull
  public static CatalogCardLayoutCodeMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogCardLayoutCodeMarkingBinding>inflateInternal(inflater, R.layout.catalog_card_layout_code_marking, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated code-marking view instead of inflating it again.
   */
  public static CatalogCardLayoutCodeMarkingBinding bind(@NonNull View view) {
    return (CatalogCardLayoutCodeMarkingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_layout_code_marking);
  }
}
