/*
 * Abstract binding for the footer layout of the document lines, with no view fields and no
 * variables. Its inflate and bind overloads reduce to ViewDataBinding.inflateInternal or bind with
 * R.layout.wrhdoc_item_doc_nomenclature_footer, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the footer row of the document lines. Its view model holds no state, so it has no variables and no views.
 */
public abstract class WrhdocItemDocNomenclatureFooterBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, since nothing is observed.
   */
  protected WrhdocItemDocNomenclatureFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the footer is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureFooterBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_footer, root, attachToRoot, component);
  }

  public static WrhdocItemDocNomenclatureFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast gives the footer type to the result of the general bind helper.
    return (WrhdocItemDocNomenclatureFooterBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_footer);
  }
}
