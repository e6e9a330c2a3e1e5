/*
 * Holds the binding for one nomenclature row layout: a public final reference to each view in that
 * layout, plus the DocNomenclatureVm the row displays. The static inflate and bind overloads
 * resolve the layout wrhdoc_item_doc_nomenclature_marked_opening through ViewDataBinding and cast
 * the binding it returns to this type. The constructor only stores the views it is given. The view
 * model goes in through the abstract setViewModel, whose implementation schedules the view
 * updates, and comes back out through getViewModel.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.UniformLineViewGroup;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.DocNomenclatureVm;

public abstract class WrhdocItemDocNomenclatureMarkedOpeningBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier wrhdocBarrier;

  @NonNull
  public final TextView wrhdocBaseCount;

  @NonNull
  public final TextView wrhdocCount;

  /**
   * Shows the fact model's nomenclature name; as a FilterSearchTextView it is also given the
   * current search text on each full binding pass.
   */
  @NonNull
  public final FilterSearchTextView wrhdocFactName;

  @NonNull
  public final TextView wrhdocIconMultiplication;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocPrice;

  @NonNull
  public final TextView wrhdocPriceFact;

  @NonNull
  public final UniformLineViewGroup wrhdocSecondLine;

  /**
   * Plain View whose selected look comes from comparing the selected UUID with this row's UUID.
   */
  @NonNull
  public final View wrhdocSelected;

  @NonNull
  public final TextView wrhdocSum;

  @NonNull
  public final TextView wrhdocSumFact;

  /**
   * Root view of the layout; the concrete binding takes it from bindings slot 0.
   */
  @NonNull
  public final SwipeableLayout wrhdocSwipeableLayout;

  @Bindable
  public DocNomenclatureVm mViewModel;

  /**
   * Stores the supplied views without checks; _localFieldCount is the number of observable slots
   * the subclass watches, and that subclass passes 1.
   */
  public WrhdocItemDocNomenclatureMarkedOpeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Barrier wrhdocBarrier, TextView wrhdocBaseCount,
      TextView wrhdocCount, FilterSearchTextView wrhdocFactName, TextView wrhdocIconMultiplication,
      ConstraintLayout wrhdocLayout, FilterSearchTextView wrhdocName, TextView wrhdocPrice,
      TextView wrhdocPriceFact, UniformLineViewGroup wrhdocSecondLine, View wrhdocSelected,
      TextView wrhdocSum, TextView wrhdocSumFact, SwipeableLayout wrhdocSwipeableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.wrhdocBarrier = wrhdocBarrier;
    this.wrhdocBaseCount = wrhdocBaseCount;
    this.wrhdocCount = wrhdocCount;
    this.wrhdocFactName = wrhdocFactName;
    this.wrhdocIconMultiplication = wrhdocIconMultiplication;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocName = wrhdocName;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceFact = wrhdocPriceFact;
    this.wrhdocSecondLine = wrhdocSecondLine;
    this.wrhdocSelected = wrhdocSelected;
    this.wrhdocSum = wrhdocSum;
    this.wrhdocSumFact = wrhdocSumFact;
    this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
  }

  /**
   * Implementations store the value in mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DocNomenclatureVm viewModel);

  @Nullable
  public DocNomenclatureVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; it inflates detached, with a null
   * root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureMarkedOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_marked_opening, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureMarkedOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_marked_opening, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureMarkedOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomenclatureMarkedOpeningBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_marked_opening);
  }
}
