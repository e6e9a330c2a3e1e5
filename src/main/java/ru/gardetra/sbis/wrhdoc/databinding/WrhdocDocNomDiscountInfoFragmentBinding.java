/*
 * Holds the views of the discount info fragment layout: a RecyclerView, an actions container with
 * cancel and remember TextViews, and a guideline, each exposed as a final field. The static bind
 * and inflate methods all end in the superclass helpers bind or inflateInternal with
 * R.layout.wrhdoc_doc_nom_discount_info_fragment. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and supplies the binding
 * cycle.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocDocNomDiscountInfoFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout wrhdocActionsContainer;

  @NonNull
  public final TextView wrhdocCancelAction;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final TextView wrhdocRememberAction;

  /**
   * The views arrive already found and cast by the subclass, and _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public WrhdocDocNomDiscountInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout wrhdocActionsContainer, TextView wrhdocCancelAction,
      Guideline wrhdocGuideline, RecyclerView wrhdocRecyclerView, TextView wrhdocRememberAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocActionsContainer = wrhdocActionsContainer;
    this.wrhdocCancelAction = wrhdocCancelAction;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocRememberAction = wrhdocRememberAction;
  }

  /**
   * Attaches to a view that was already inflated from this layout rather than inflating a new one.
   */
  public static WrhdocDocNomDiscountInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument is the parent, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocDocNomDiscountInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoFragmentBinding)bind(component, view, R.layout.wrhdoc_doc_nom_discount_info_fragment);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoFragmentBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static WrhdocDocNomDiscountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoFragmentBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_fragment, null, false, component);
  }
}
