/*
 * Abstract binding for the discount-table header layout, with no view fields and no variables.
 * Every bind and inflate overload ends in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.wrhdoc_doc_nom_discount_info_table_header_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component, so callers
 * normally use the short forms.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;


/**
 * Заголовок таблицы скидок: постоянный текст, переменных нет.
 */
public abstract class WrhdocDocNomDiscountInfoTableHeaderItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because the header
   * observes nothing.
   */
  public WrhdocDocNomDiscountInfoTableHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new view is added to root as well as
   * returned.
   */
  @NonNull
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoTableHeaderItemBinding)bind(component, view, R.layout.wrhdoc_doc_nom_discount_info_table_header_item);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoTableHeaderItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (WrhdocDocNomDiscountInfoTableHeaderItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_header_item, null, false, component);
  }
}
