/*
 * An abstract binding for the alternate-mode header row of the nomenclature list. It holds no view
 * references, only a DocNomenclatureAltModeHeaderVm that a subclass sets through setViewModel. Its
 * static inflate and bind methods follow the same path as the row binding: the forms without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that name the header
 * layout resource.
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
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureAltModeHeaderVm;

public abstract class WrhdocItemDocNomenclatureAltModeHeaderBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; it stays null until a model is set.
   */
  @Bindable
  public DocNomenclatureAltModeHeaderVm mViewModel;

  public WrhdocItemDocNomenclatureAltModeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new model, or null, is applied to the header.
   */
  public abstract void setViewModel(@Nullable DocNomenclatureAltModeHeaderVm viewModel);

  @Nullable
  public DocNomenclatureAltModeHeaderVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the header layout resource through ViewDataBinding.inflateInternal, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<WrhdocItemDocNomenclatureAltModeHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WrhdocItemDocNomenclatureAltModeHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAltModeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the header layout resource to this type.
    return (WrhdocItemDocNomenclatureAltModeHeaderBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_alt_mode_header);
  }
}
