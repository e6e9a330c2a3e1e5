/*
 * Entry points that inflate the inventory header row layout or attach to an existing root,
 * returning its binding. The forms without a component fill in DataBindingUtil's default and
 * forward to the deprecated forms that take an explicit one. There is no view model setter, so the
 * binding only keeps the row's root.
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
 * Binding for the inventory header row of the document lines. Its view model holds no state, so it has no variables and no views.
 */
public abstract class WrhdocItemDocNomenclatureInventoryHeaderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the implementation passes 0 because
   * nothing observable is bound.
   */
  protected WrhdocItemDocNomenclatureInventoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureInventoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureInventoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal returns the binding registered for this layout id.
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<WrhdocItemDocNomenclatureInventoryHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_inventory_header, root, attachToRoot, component);
  }

  public static WrhdocItemDocNomenclatureInventoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureInventoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the generic bind result is cast to this type.
    return (WrhdocItemDocNomenclatureInventoryHeaderBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_inventory_header);
  }
}
