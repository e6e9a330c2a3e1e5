/*
 * Holds the binding for the nomenclature search row: one SearchInput view and a
 * NomenclatureSearchListViewState as its bound variable. The static inflate and bind overloads
 * resolve the wrhdoc_item_doc_nomenclature_search layout through ViewDataBinding and cast the
 * result to this type. The concrete subclass supplies setViewModel.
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
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureSearchListViewState;

public abstract class WrhdocItemDocNomenclatureSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchInput wrhdocSearchFilterPanel;

  /**
   * Written by setViewModel implementations and returned by getViewModel; may be null.
   */
  @Bindable
  public NomenclatureSearchListViewState mViewModel;

  /**
   * Stores the search panel view; _localFieldCount is the number of observables the subclass
   * tracks.
   */
  public WrhdocItemDocNomenclatureSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInput wrhdocSearchFilterPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocSearchFilterPanel = wrhdocSearchFilterPanel;
  }

  public abstract void setViewModel(@Nullable NomenclatureSearchListViewState viewModel);

  @Nullable
  public NomenclatureSearchListViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocNomenclatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureSearchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_search, null, false, component);
  }

  /**
   * Overload for callers that pass their own binding component; the root and attach rules match
   * the non-deprecated overload.
   */
  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureSearchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_search, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the search layout, using the default component.
   */
  public static WrhdocItemDocNomenclatureSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomenclatureSearchBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_search);
  }
}
