/*
 * Exposes the views of layout R.layout.wrhdoc_item_doc_header_inside_move as typed public fields,
 * and creates that binding either by inflating the layout or by binding a view that already has
 * it. Two bindable properties, a click listener and a DocumentDetailsViewState, are read back
 * through plain getters, while storing them is left to the concrete subclass through the abstract
 * setters. Every static factory ends in a ViewDataBinding call with this same layout id; the
 * overloads differ only in the binding component they pass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.RequisitesView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.WarehousesMoveView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;

public abstract class WrhdocItemDocHeaderInsideMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocDate;

  @NonNull
  public final SbisProgressBar wrhdocLoading;

  @NonNull
  public final Barrier wrhdocNameBarrier;

  @NonNull
  public final RequisitesView wrhdocRequisites;

  @NonNull
  public final View wrhdocRequisitesAreaClick;

  @NonNull
  public final TextView wrhdocStatusesContainer;

  @NonNull
  public final TextView wrhdocSum;

  @NonNull
  public final WarehousesMoveView wrhdocWarehousesMove;

  /**
   * Read directly by getRequisiteSetEditableClick, so it holds whatever the subclass setter last
   * stored, and null until then.
   */
  @Bindable
  public View.OnClickListener mRequisiteSetEditableClick;

  /**
   * Returned as-is by getViewModel; it is null until the subclass setter assigns it.
   */
  @Bindable
  public DocumentDetailsViewState mViewModel;

  public WrhdocItemDocHeaderInsideMoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocDate, SbisProgressBar wrhdocLoading,
      Barrier wrhdocNameBarrier, RequisitesView wrhdocRequisites, View wrhdocRequisitesAreaClick,
      TextView wrhdocStatusesContainer, TextView wrhdocSum, WarehousesMoveView wrhdocWarehousesMove) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields with it;
    // each view argument below is kept unchanged in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDate = wrhdocDate;
    this.wrhdocLoading = wrhdocLoading;
    this.wrhdocNameBarrier = wrhdocNameBarrier;
    this.wrhdocRequisites = wrhdocRequisites;
    this.wrhdocRequisitesAreaClick = wrhdocRequisitesAreaClick;
    this.wrhdocStatusesContainer = wrhdocStatusesContainer;
    this.wrhdocSum = wrhdocSum;
    this.wrhdocWarehousesMove = wrhdocWarehousesMove;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when the views
   * refresh; the getter below only reads the field.
   */
  public abstract void setRequisiteSetEditableClick(@Nullable View.OnClickListener requisiteSetEditableClick);

  @Nullable
  public View.OnClickListener getRequisiteSetEditableClick() {
    return mRequisiteSetEditableClick;
  }

  public abstract void setViewModel(@Nullable DocumentDetailsViewState viewModel);

  @Nullable
  public DocumentDetailsViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, the same as calling the overload
    // below with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding bind(@NonNull View view) {
    // Wraps a view whose hierarchy already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout id and builds the binding for it with the given
    // component; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<WrhdocItemDocHeaderInsideMoveBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_header_inside_move, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocHeaderInsideMoveBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_header_inside_move, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocHeaderInsideMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the result is cast to this
    // type.
    return (WrhdocItemDocHeaderInsideMoveBinding)bind(component, view, R.layout.wrhdoc_item_doc_header_inside_move);
  }
}
