/*
 * Declares the typed binding for the nomenclature-match stub item. It holds the StubView found in
 * that layout and the CatalogListStubVm bound to it, and it offers static inflate and bind entry
 * points. The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent
 * and delegate to the versions that call inflateInternal with
 * R.layout.wrhdoc_item_nomenclature_match_stub. setViewModel is abstract so that the concrete
 * subclass can mark itself dirty and request a rebind.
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

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem;

public abstract class WrhdocItemNomenclatureMatchStubBinding extends ViewDataBinding {
  @NonNull
  public final StubView wrhdocCatalogEmptyStub;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was stored last, or
   * null.
   */
  @Bindable
  public DocNomenclatureMatchItem.CatalogListStubVm mViewModel;

  /**
   * The local field count is the number of observable slots the subclass tracks. The StubView
   * comes from the subclass's mapped bindings.
   */
  public WrhdocItemNomenclatureMatchStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView wrhdocCatalogEmptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCatalogEmptyStub = wrhdocCatalogEmptyStub;
  }

  public abstract void setViewModel(
      @Nullable DocNomenclatureMatchItem.CatalogListStubVm viewModel);

  @Nullable
  public DocNomenclatureMatchItem.CatalogListStubVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemNomenclatureMatchStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureMatchStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WrhdocItemNomenclatureMatchStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_stub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<WrhdocItemNomenclatureMatchStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match_stub, null, false, component);
  }

  public static WrhdocItemNomenclatureMatchStubBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureMatchStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (WrhdocItemNomenclatureMatchStubBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_match_stub);
  }
}
