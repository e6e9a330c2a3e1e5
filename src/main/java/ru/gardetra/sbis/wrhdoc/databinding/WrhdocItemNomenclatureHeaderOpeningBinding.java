/*
 * Holds typed references to the views of the wrhdoc_item_nomenclature_header_opening layout, plus
 * a bindable DocNomenclatureViewState that supplies their data. The static inflate overloads build
 * a new view tree from that layout, while bind wraps a view tree that already exists; both go
 * through ViewDataBinding, which creates the concrete subclass whose constructor fills the final
 * view fields. The state lives in mViewState, which a subclass writes through setViewState and
 * getViewState reads back.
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

import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

public abstract class WrhdocItemNomenclatureHeaderOpeningBinding extends ViewDataBinding {
  @NonNull
  public final InputTextBox wrhdocAmount;

  @NonNull
  public final TextView wrhdocAmountLabel;

  @NonNull
  public final TextView wrhdocCount;

  @NonNull
  public final NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper;

  @NonNull
  public final TextView wrhdocCurrentUnits;

  @NonNull
  public final TextView wrhdocDnFactName;

  @NonNull
  public final Barrier wrhdocFactNomBarrier;

  @NonNull
  public final Barrier wrhdocFirstLabelBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final TextView wrhdocIconMultiplication;

  @NonNull
  public final TextView wrhdocIconReset;

  @NonNull
  public final Barrier wrhdocMainInfo;

  @NonNull
  public final DictionaryTextView wrhdocName;

  @NonNull
  public final InputTextBox wrhdocPrice;

  @NonNull
  public final Barrier wrhdocPriceBarrier;

  @NonNull
  public final TextView wrhdocPriceLabel;

  @NonNull
  public final NomenclatureCountPacksView wrhdocQuantity;

  @NonNull
  public final Barrier wrhdocQuantityBarrier;

  @NonNull
  public final TextView wrhdocQuantityLabel;

  @Bindable
  public DocNomenclatureViewState mViewState;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks, so it can size its listener
   * storage.
   */
  public WrhdocItemNomenclatureHeaderOpeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextBox wrhdocAmount, TextView wrhdocAmountLabel, TextView wrhdocCount,
      NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper,
      TextView wrhdocCurrentUnits, TextView wrhdocDnFactName, Barrier wrhdocFactNomBarrier,
      Barrier wrhdocFirstLabelBarrier, Guideline wrhdocGuideline,
      TextView wrhdocIconMultiplication, TextView wrhdocIconReset, Barrier wrhdocMainInfo,
      DictionaryTextView wrhdocName, InputTextBox wrhdocPrice, Barrier wrhdocPriceBarrier,
      TextView wrhdocPriceLabel, NomenclatureCountPacksView wrhdocQuantity,
      Barrier wrhdocQuantityBarrier, TextView wrhdocQuantityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAmount = wrhdocAmount;
    this.wrhdocAmountLabel = wrhdocAmountLabel;
    this.wrhdocCount = wrhdocCount;
    this.wrhdocCountPacksConstraintHelper = wrhdocCountPacksConstraintHelper;
    this.wrhdocCurrentUnits = wrhdocCurrentUnits;
    this.wrhdocDnFactName = wrhdocDnFactName;
    this.wrhdocFactNomBarrier = wrhdocFactNomBarrier;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocIconMultiplication = wrhdocIconMultiplication;
    this.wrhdocIconReset = wrhdocIconReset;
    this.wrhdocMainInfo = wrhdocMainInfo;
    this.wrhdocName = wrhdocName;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceBarrier = wrhdocPriceBarrier;
    this.wrhdocPriceLabel = wrhdocPriceLabel;
    this.wrhdocQuantity = wrhdocQuantity;
    this.wrhdocQuantityBarrier = wrhdocQuantityBarrier;
    this.wrhdocQuantityLabel = wrhdocQuantityLabel;
  }

  /**
   * Left abstract so the concrete subclass can store the state and schedule a rebind of the views;
   * null is accepted and clears the state.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    // Returns the last stored state, or null if none has been set yet.
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; with attachToRoot true the inflated tree
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for its root,
    // typed through the explicit type argument.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_opening, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderOpeningBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_opening, null, false, component);
  }

  public static WrhdocItemNomenclatureHeaderOpeningBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of an already inflated view of this layout and casts
    // the result to this type.
    return (WrhdocItemNomenclatureHeaderOpeningBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_header_opening);
  }
}
