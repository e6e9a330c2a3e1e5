/*
 * Holds typed references to the views of a nomenclature list row layout and a DocNomenclatureVm,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The forms without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one, and those hand the row layout resource to ViewDataBinding. A
 * subclass fills the view fields through the constructor and supplies setViewModel; getViewModel
 * only reads mViewModel back.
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

public abstract class WrhdocItemDocNomenclatureAlcoOpeningBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Barrier wrhdocBarrier;

  @NonNull
  public final TextView wrhdocBaseCount;

  @NonNull
  public final TextView wrhdocCount;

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

  @NonNull
  public final View wrhdocSelected;

  @NonNull
  public final TextView wrhdocSum;

  @NonNull
  public final TextView wrhdocSumFact;

  @NonNull
  public final SwipeableLayout wrhdocSwipeableLayout;

  @Bindable
  public DocNomenclatureVm mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields this layout will listen to.
   */
  public WrhdocItemDocNomenclatureAlcoOpeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Barrier wrhdocBarrier, TextView wrhdocBaseCount,
      TextView wrhdocCount, FilterSearchTextView wrhdocFactName,
      TextView wrhdocIconMultiplication, ConstraintLayout wrhdocLayout,
      FilterSearchTextView wrhdocName, TextView wrhdocPrice, TextView wrhdocPriceFact,
      UniformLineViewGroup wrhdocSecondLine, View wrhdocSelected, TextView wrhdocSum,
      TextView wrhdocSumFact, SwipeableLayout wrhdocSwipeableLayout) {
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
   * Null is accepted, in which case the values the subclass binds fall back to null or false.
   */
  public abstract void setViewModel(@Nullable DocNomenclatureVm viewModel);

  @Nullable
  public DocNomenclatureVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the row layout under root with the default binding component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was inflated from this row layout, using the default component.
   */
  @NonNull
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next one are where every inflate path ends, passing the row layout
   * resource to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureAlcoOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alco_opening, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureAlcoOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_alco_opening, null, false, component);
  }

  /**
   * Looks up the binding for the row layout resource and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static WrhdocItemDocNomenclatureAlcoOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomenclatureAlcoOpeningBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_alco_opening);
  }
}
