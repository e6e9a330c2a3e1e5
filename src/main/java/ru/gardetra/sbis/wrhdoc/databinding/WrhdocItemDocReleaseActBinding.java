/*
 * Holds references to the views of the wrhdoc_item_doc_release_act row, together with the
 * DocumentViewState shown in it. These include the swipeable wrapper and card, text views,
 * barriers, a guideline and two nested bindings for included layouts. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view
 * already inflated from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel returns only
 * what an implementation stored in mViewModel.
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

public abstract class WrhdocItemDocReleaseActBinding extends ViewDataBinding {
  @NonNull
  public final CardView wrhdocCardView;

  /**
   * Typed as FilterSearchTextView rather than TextView, so its own methods are reachable without a
   * cast.
   */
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

  /**
   * The barriers and the guideline only position other views and carry no data.
   */
  @NonNull
  public final Barrier wrhdocFirstRowBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  /**
   * A nested binding for an included layout, not a view; the views inside it are reached through
   * its own fields.
   */
  @NonNull
  public final WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview;

  @NonNull
  public final TextView wrhdocPhaseComment;

  /**
   * Also a nested binding, reached through its own fields.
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

  /**
   * A WarehousesMoveView rather than a TextView, so the title content is set through that class's
   * own methods.
   */
  @NonNull
  public final WarehousesMoveView wrhdocTitle;

  /**
   * Null until an implementation of setViewModel stores a DocumentViewState here.
   */
  @Bindable
  public DocumentViewState mViewModel;

  /**
   * Arguments follow the alphabetical order of the field names and are stored unchanged. Several
   * share a type, so a swapped pair still compiles, and callers must keep this exact order.
   */
  public WrhdocItemDocReleaseActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView wrhdocCardView, FilterSearchTextView wrhdocComment,
      ConstraintLayout wrhdocContent, TextView wrhdocDate, TextView wrhdocDocSum,
      TextView wrhdocEmptyTitle, Barrier wrhdocFirstRowBarrier, Guideline wrhdocGuideline,
      WrhdocDocAddInfoLayoutBinding wrhdocNomenclaturePreview, TextView wrhdocPhaseComment,
      WrhdocItemDocPhaseInfoBinding wrhdocPhaseRow, TextView wrhdocRegulationName,
      Barrier wrhdocSecondRowBarrier, TextView wrhdocStatusesContainer,
      SwipeableLayout wrhdocSwipeableLayout, WarehousesMoveView wrhdocTitle) {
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
   * getViewModel reads mViewModel, so an implementation has to store the model there for it to be
   * returned.
   */
  public abstract void setViewModel(@Nullable DocumentViewState viewModel);

  @Nullable
  public DocumentViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocReleaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocReleaseActBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view comes back detached, with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocReleaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The root is attached to the given parent only when attachToRoot is true; otherwise the
    // parent supplies only layout parameters.
    return ViewDataBinding.<WrhdocItemDocReleaseActBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_release_act, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocReleaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemDocReleaseActBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_release_act, null, false, bindingComponent);
  }

  public static WrhdocItemDocReleaseActBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocReleaseActBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from wrhdoc_item_doc_release_act.
    return (WrhdocItemDocReleaseActBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_doc_release_act);
  }
}
