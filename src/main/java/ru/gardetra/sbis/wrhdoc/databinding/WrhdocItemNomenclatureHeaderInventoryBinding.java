/*
 * Holds typed references to the identified views of the inventory variant of the nomenclature
 * header, along with the bindable view state that they display. It follows the same flow as the
 * income header: inflate builds the layout, bind wraps an existing one, and both end in the
 * constructor, which stores each view in a final field. Callers then pass state through
 * setViewState. Unlike the income header, it has no nested layout bindings, and it includes an
 * ExpandableListContainer.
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

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.ExpandableListContainer;
import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

/**
 * Abstract because setViewState has no body here; the concrete subclass supplies it.
 */
public abstract class WrhdocItemNomenclatureHeaderInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocComment;

  @NonNull
  public final NomenclatureCountPacksView wrhdocCount;

  /**
   * Barriers and the guideline hold no data; ConstraintLayout uses them only to position the
   * neighbouring views.
   */
  @NonNull
  public final Barrier wrhdocCountBarrier;

  @NonNull
  public final TextView wrhdocCountLabel;

  @NonNull
  public final TextView wrhdocDeviation;

  @NonNull
  public final TextView wrhdocDeviationBalance;

  @NonNull
  public final Barrier wrhdocDeviationBarrier;

  @NonNull
  public final TextView wrhdocDeviationLabel;

  @NonNull
  public final MultilineInputView wrhdocEditableComment;

  @NonNull
  public final ExpandableListContainer wrhdocExpandToggle;

  @NonNull
  public final Barrier wrhdocFirstLabelBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final Barrier wrhdocMainInfo;

  @NonNull
  public final DictionaryTextView wrhdocName;

  @NonNull
  public final InputTextBox wrhdocStock;

  @NonNull
  public final TextView wrhdocStockBalance;

  @NonNull
  public final Barrier wrhdocStockBarrier;

  @NonNull
  public final TextView wrhdocStockLabel;

  @Bindable
  public DocNomenclatureViewState mViewState;

  public WrhdocItemNomenclatureHeaderInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocComment, NomenclatureCountPacksView wrhdocCount,
      Barrier wrhdocCountBarrier, TextView wrhdocCountLabel, TextView wrhdocDeviation,
      TextView wrhdocDeviationBalance, Barrier wrhdocDeviationBarrier, TextView wrhdocDeviationLabel,
      MultilineInputView wrhdocEditableComment, ExpandableListContainer wrhdocExpandToggle,
      Barrier wrhdocFirstLabelBarrier, Guideline wrhdocGuideline, Barrier wrhdocMainInfo,
      DictionaryTextView wrhdocName, InputTextBox wrhdocStock, TextView wrhdocStockBalance,
      Barrier wrhdocStockBarrier, TextView wrhdocStockLabel) {
    // Java requires the superclass call first; it records the component, the root view and the
    // number of observable locals to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view parameter is stored unchanged in its final field, so the references are fixed for
    // the life of the binding.
    this.wrhdocComment = wrhdocComment;
    this.wrhdocCount = wrhdocCount;
    this.wrhdocCountBarrier = wrhdocCountBarrier;
    this.wrhdocCountLabel = wrhdocCountLabel;
    this.wrhdocDeviation = wrhdocDeviation;
    this.wrhdocDeviationBalance = wrhdocDeviationBalance;
    this.wrhdocDeviationBarrier = wrhdocDeviationBarrier;
    this.wrhdocDeviationLabel = wrhdocDeviationLabel;
    this.wrhdocEditableComment = wrhdocEditableComment;
    this.wrhdocExpandToggle = wrhdocExpandToggle;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocMainInfo = wrhdocMainInfo;
    this.wrhdocName = wrhdocName;
    this.wrhdocStock = wrhdocStock;
    this.wrhdocStockBalance = wrhdocStockBalance;
    this.wrhdocStockBarrier = wrhdocStockBarrier;
    this.wrhdocStockLabel = wrhdocStockLabel;
  }

  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    // Reads the field directly, returning the last stored state, or null before any.
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderInventoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderInventoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderInventoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.wrhdoc_item_nomenclature_header_inventory and returns the
    // binding typed to this class; root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderInventoryBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_inventory, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderInventoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with root null and attachToRoot false.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderInventoryBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_inventory, null, false, component);
  }

  public static WrhdocItemNomenclatureHeaderInventoryBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from
    // R.layout.wrhdoc_item_nomenclature_header_inventory.
    return (WrhdocItemNomenclatureHeaderInventoryBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_header_inventory);
  }
}
