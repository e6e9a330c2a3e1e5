/*
 * Declares the binding type for one nomenclature-match list row. It holds typed references to the
 * row's views and the current CatalogNomenclatureVm, and offers static factories that inflate or
 * attach the wrhdoc_item_nomenclature_match layout. Callers either inflate a new row or bind an
 * existing view; both routes pass the layout id to ViewDataBinding, which returns the concrete
 * binding. After that, setViewModel stores the item and the concrete subclass copies its values
 * into the views.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel.DocNomenclatureMatchItem;

/**
 * Subclasses must implement setViewModel. The view fields are final and set once in the
 * constructor, so an instance stays tied to the view tree it was built from.
 */
public abstract class WrhdocItemNomenclatureMatchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier wrhdocBarrier;

  @NonNull
  public final TextView wrhdocDignity;

  @NonNull
  public final Guideline wrhdocGuideline50;

  @NonNull
  public final Guideline wrhdocGuideline75;

  /**
   * Unlike the plain TextView fields, this view also takes a search text besides its own text.
   */
  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocNomCode;

  @NonNull
  public final TextView wrhdocUnitName;

  /**
   * Read by getViewModel and written by the subclass in setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  public DocNomenclatureMatchItem.CatalogNomenclatureVm mViewModel;

  /**
   * Takes the views in a fixed order, already resolved from the inflated tree by the caller before
   * this runs.
   */
  public WrhdocItemNomenclatureMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier wrhdocBarrier, TextView wrhdocDignity, Guideline wrhdocGuideline50,
      Guideline wrhdocGuideline75, FilterSearchTextView wrhdocName, TextView wrhdocNomCode,
      TextView wrhdocUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBarrier = wrhdocBarrier;
    this.wrhdocDignity = wrhdocDignity;
    this.wrhdocGuideline50 = wrhdocGuideline50;
    this.wrhdocGuideline75 = wrhdocGuideline75;
    this.wrhdocName = wrhdocName;
    this.wrhdocNomCode = wrhdocNomCode;
    this.wrhdocUnitName = wrhdocUnitName;
  }

  public abstract void setViewModel(@Nullable DocNomenclatureMatchItem.CatalogNomenclatureVm viewModel);

  @Nullable
  public DocNomenclatureMatchItem.CatalogNomenclatureVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the row is not added to it.
   */
  @NonNull
  public static WrhdocItemNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that already holds this layout, again with the default
   * component.
   */
  public static WrhdocItemNomenclatureMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so ViewDataBinding can pick the concrete binding that matches
    // wrhdoc_item_nomenclature_match.
    return ViewDataBinding.<WrhdocItemNomenclatureMatchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureMatchBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_match, null, false, component);
  }

  @Deprecated
  public static WrhdocItemNomenclatureMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout.
    return (WrhdocItemNomenclatureMatchBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_match);
  }
}
