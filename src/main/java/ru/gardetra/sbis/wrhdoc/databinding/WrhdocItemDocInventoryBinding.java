/*
 * Declares the views of the inventory document card layout and the DocumentViewState it displays,
 * and offers static bind and inflate helpers that resolve that layout through the data binding
 * library. A concrete subclass receives the views in the constructor and implements setViewModel;
 * the plain overloads fill in the default binding component and delegate to the deprecated
 * overloads that take an explicit component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

/**
 * Every view field is final and set once in the constructor; callers reach views through these
 * fields instead of looking them up by id.
 */
public abstract class WrhdocItemDocInventoryBinding extends ViewDataBinding {

  @NonNull
  public final CardView wrhdocCardView;

  @NonNull
  public final FilterSearchTextView wrhdocComment;

  @NonNull
  public final ConstraintLayout wrhdocContent;

  @NonNull
  public final TextView wrhdocDate;

  @NonNull
  public final TextView wrhdocDeviationNegative;

  @NonNull
  public final TextView wrhdocDeviationPositive;

  @NonNull
  public final TextView wrhdocDocSum;

  @NonNull
  public final Barrier wrhdocFirstRowBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  /**
   * Holds the binding of an included layout rather than a view, so data is pushed to it through
   * its own setters.
   */
  @NonNull
  public final WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview;

  @NonNull
  public final TextView wrhdocPhaseComment;

  @NonNull
  public final WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow;

  @NonNull
  public final TextView wrhdocRegulationName;

  @NonNull
  public final Barrier wrhdocSecondRowBarrier;

  @NonNull
  public final TextView wrhdocStatusesContainer;

  @NonNull
  public final SwipeableLayout wrhdocSwipeableLayout;

  @NonNull
  public final Barrier wrhdocThirdRowBarrier;

  @NonNull
  public final FilterSearchTextView wrhdocTitle;

  /**
   * Holds the last view model given to setViewModel and is read back by getViewModel; the
   * annotation marks it as an observable property of this binding.
   */
  @Bindable
  public DocumentViewState mViewModel;

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of observed fields;
   * the view arguments are stored in the matching fields.
   */
  public WrhdocItemDocInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView wrhdocCardView, FilterSearchTextView wrhdocComment, ConstraintLayout wrhdocContent,
      TextView wrhdocDate, TextView wrhdocDeviationNegative, TextView wrhdocDeviationPositive,
      TextView wrhdocDocSum, Barrier wrhdocFirstRowBarrier, Guideline wrhdocGuideline,
      WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview, TextView wrhdocPhaseComment,
      WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow, TextView wrhdocRegulationName,
      Barrier wrhdocSecondRowBarrier, TextView wrhdocStatusesContainer,
      SwipeableLayout wrhdocSwipeableLayout, Barrier wrhdocThirdRowBarrier,
      FilterSearchTextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCardView = wrhdocCardView;
    this.wrhdocComment = wrhdocComment;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocDate = wrhdocDate;
    this.wrhdocDeviationNegative = wrhdocDeviationNegative;
    this.wrhdocDeviationPositive = wrhdocDeviationPositive;
    this.wrhdocDocSum = wrhdocDocSum;
    this.wrhdocFirstRowBarrier = wrhdocFirstRowBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocNomenclaturePreview = wrhdocNomenclaturePreview;
    this.wrhdocPhaseComment = wrhdocPhaseComment;
    this.wrhdocPhaseRow = wrhdocPhaseRow;
    this.wrhdocRegulationName = wrhdocRegulationName;
    this.wrhdocSecondRowBarrier = wrhdocSecondRowBarrier;
    this.wrhdocStatusesContainer = wrhdocStatusesContainer;
    this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
    this.wrhdocThirdRowBarrier = wrhdocThirdRowBarrier;
    this.wrhdocTitle = wrhdocTitle;
  }

  public static WrhdocItemDocInventoryBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of the inventory item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for the inventory item layout, as requested
    // by its layout id.
    return (WrhdocItemDocInventoryBinding) ViewDataBinding.bind(component, view, R.layout.wrhdoc_item_doc_inventory);
  }

  @NonNull
  public static WrhdocItemDocInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, both going through inflateInternal with
    // the inventory layout id.
    return ViewDataBinding.<WrhdocItemDocInventoryBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_inventory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new card is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<WrhdocItemDocInventoryBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_inventory, null, false, component);
  }

  @Nullable
  public DocumentViewState getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the view model and decide when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable DocumentViewState viewModel);
}
