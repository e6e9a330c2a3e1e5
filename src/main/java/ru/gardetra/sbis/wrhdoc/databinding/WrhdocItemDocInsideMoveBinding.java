/*
 * Exposes the views of layout R.layout.wrhdoc_item_doc_inside_move as typed public fields, and
 * creates that binding either by inflating the layout or by binding an existing view. Beside plain
 * views and layout helpers, two fields are nested binding objects, so their inner views are
 * reached through them rather than directly. A single bindable property, a DocumentViewState, is
 * read through getViewModel, while storing it and applying it to the views is left to the concrete
 * subclass through the abstract setter. Each static factory ends in a ViewDataBinding call with
 * this one layout id; the overloads differ only in the binding component they pass.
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
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.WarehousesMoveView;
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState;

public abstract class WrhdocItemDocInsideMoveBinding extends ViewDataBinding {
  @NonNull
  public final CardView wrhdocCardView;

  @NonNull
  public final FilterSearchTextView wrhdocComment;

  @NonNull
  public final ConstraintLayout wrhdocContent;

  @NonNull
  public final TextView wrhdocDate;

  @NonNull
  public final TextView wrhdocDocSum;

  @NonNull
  public final TextView wrhdocEmptyTitle;

  @NonNull
  public final Barrier wrhdocFirstRowBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  /**
   * Typed as a binding rather than a View, so the views inside this part of the layout are reached
   * through its own fields.
   */
  @NonNull
  public final WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview;

  @NonNull
  public final TextView wrhdocPhaseComment;

  /**
   * Also a nested binding, like the preview above, not a View.
   */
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
  public final WarehousesMoveView wrhdocTitle;

  /**
   * The only bindable property here; unlike the header bindings, there is no click listener field.
   * It is null until the subclass setter stores a value.
   */
  @Bindable
  public DocumentViewState mViewModel;

  public WrhdocItemDocInsideMoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView wrhdocCardView, FilterSearchTextView wrhdocComment,
      ConstraintLayout wrhdocContent, TextView wrhdocDate, TextView wrhdocDocSum,
      TextView wrhdocEmptyTitle, Barrier wrhdocFirstRowBarrier, Guideline wrhdocGuideline,
      WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview, TextView wrhdocPhaseComment,
      WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow, TextView wrhdocRegulationName,
      Barrier wrhdocSecondRowBarrier, TextView wrhdocStatusesContainer,
      SwipeableLayout wrhdocSwipeableLayout, WarehousesMoveView wrhdocTitle) {
    // The base class takes the component, the root and the count of observed local fields. Every
    // other argument, views and nested bindings alike, is stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCardView = wrhdocCardView;
    this.wrhdocComment = wrhdocComment;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocDate = wrhdocDate;
    this.wrhdocDocSum = wrhdocDocSum;
    this.wrhdocEmptyTitle = wrhdocEmptyTitle;
    this.wrhdocFirstRowBarrier = wrhdocFirstRowBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocNomenclaturePreview = wrhdocNomenclaturePreview;
    this.wrhdocPhaseComment = wrhdocPhaseComment;
    this.wrhdocPhaseRow = wrhdocPhaseRow;
    this.wrhdocRegulationName = wrhdocRegulationName;
    this.wrhdocSecondRowBarrier = wrhdocSecondRowBarrier;
    this.wrhdocStatusesContainer = wrhdocStatusesContainer;
    this.wrhdocSwipeableLayout = wrhdocSwipeableLayout;
    this.wrhdocTitle = wrhdocTitle;
  }

  /**
   * Abstract: the concrete binding stores the state and decides when the views refresh;
   * getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable DocumentViewState viewModel);

  @Nullable
  public DocumentViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocInsideMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocInsideMoveBinding bind(@NonNull View view) {
    // Binds a view that already contains this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout id and builds the binding with the given component; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<WrhdocItemDocInsideMoveBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_inside_move, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above with a null root, so the inflated view is left detached.
    return ViewDataBinding.<WrhdocItemDocInsideMoveBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_inside_move, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocInsideMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (WrhdocItemDocInsideMoveBinding)bind(component, view, R.layout.wrhdoc_item_doc_inside_move);
  }
}
