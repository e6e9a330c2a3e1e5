/*
 * Base binding for the header row of document nomenclature content. It holds a Header view-model
 * slot but declares no view fields, so no child views are exposed through it. The static bind and
 * inflate helpers use this layout's resource id, substitute DataBindingUtil's default component
 * when none is given, and cast the result to this type.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent;

public abstract class WrhdocItemDocNomenclatureContentHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last stored, or
   * null.
   */
  @Bindable
  public DocNomenclatureContent.Header mViewModel;

  public WrhdocItemDocNomenclatureContentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks. No views are passed
    // because the class declares none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocNomenclatureContent.Header viewModel);

  @Nullable
  public DocNomenclatureContent.Header getViewModel() {
    return mViewModel;
  }

  /**
   * bind expects a view already inflated from wrhdoc_item_doc_nomenclature_content_header.
   */
  public static WrhdocItemDocNomenclatureContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureContentHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WrhdocItemDocNomenclatureContentHeaderBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_doc_nomenclature_content_header);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout id is of this type.
    return (WrhdocItemDocNomenclatureContentHeaderBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_content_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WrhdocItemDocNomenclatureContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureContentHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the header on its own, with no layout params
    // from a parent.
    return (WrhdocItemDocNomenclatureContentHeaderBinding)inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_content_header, null, false, bindingComponent);
  }
}
