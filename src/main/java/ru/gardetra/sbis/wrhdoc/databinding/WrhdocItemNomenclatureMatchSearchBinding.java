/*
 * Declares the binding for the search row of the nomenclature-match list: one SearchInput view and
 * the SearchVm it belongs to. Static factories inflate the wrhdoc_item_nomenclature_match_search
 * layout or attach to an existing view through ViewDataBinding, which supplies the concrete
 * subclass. That subclass implements setViewModel and decides how the model reaches the input.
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

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem;

/**
 * Subclasses must implement setViewModel; the only view reference is final and fixed at
 * construction.
 */
public abstract class WrhdocItemNomenclatureMatchSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchInput wrhdocSearchFilterPanel;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  public DocNomenclatureMatchItem.SearchVm mViewModel;

  public WrhdocItemNomenclatureMatchSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInput wrhdocSearchFilterPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocSearchFilterPanel = wrhdocSearchFilterPanel;
  }

  public abstract void setViewModel(@Nullable DocNomenclatureMatchItem.SearchVm viewModel);

  @Nullable
  public DocNomenclatureMatchItem.SearchVm getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflation. With attachToRoot false, root only lends layout params and the
   * row is not added to it.
   */
  @NonNull
  public static WrhdocItemNomenclatureMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding of a view that already holds the search layout, using the default component.
   */
  public static WrhdocItemNomenclatureMatchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<WrhdocItemNomenclatureMatchSearchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureMatchSearchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_search, null, false, component);
  }

  @Deprecated
  public static WrhdocItemNomenclatureMatchSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from the search layout.
    return (WrhdocItemNomenclatureMatchSearchBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_match_search);
  }
}
