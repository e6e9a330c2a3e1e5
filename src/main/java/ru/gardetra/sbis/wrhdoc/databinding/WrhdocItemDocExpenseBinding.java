/*
 * Declares the row binding for an expense line: it holds the five views of the
 * wrhdoc_item_doc_expense layout and the ExpenseVm shown in them. Each static inflate and bind
 * method funnels into ViewDataBinding with that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and the view
 * updates.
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

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ExpenseVm;

public abstract class WrhdocItemDocExpenseBinding extends ViewDataBinding {
  @NonNull
  public final FilterSearchTextView wrhdocName;

  @NonNull
  public final TextView wrhdocPrice;

  @NonNull
  public final Barrier wrhdocPriceBarrier;

  @NonNull
  public final View wrhdocSelected;

  @NonNull
  public final TextView wrhdocType;

  /**
   * Holds the current view model. The subclass's setViewModel writes it and getViewModel reads it
   * back; it is null until one is set.
   */
  @Bindable
  public ExpenseVm mViewModel;

  /**
   * The views arrive already located in the inflated layout and are stored as they are.
   * _localFieldCount tells the base class how many observables it may listen to.
   */
  public WrhdocItemDocExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterSearchTextView wrhdocName, TextView wrhdocPrice, Barrier wrhdocPriceBarrier,
      View wrhdocSelected, TextView wrhdocType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocName = wrhdocName;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceBarrier = wrhdocPriceBarrier;
    this.wrhdocSelected = wrhdocSelected;
    this.wrhdocType = wrhdocType;
  }

  public abstract void setViewModel(@Nullable ExpenseVm viewModel);

  @Nullable
  public ExpenseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<WrhdocItemDocExpenseBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_expense, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root right away; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WrhdocItemDocExpenseBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_expense, root, attachToRoot, component);
  }

  public static WrhdocItemDocExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wrhdoc_item_doc_expense layout, whose id selects the
    // binding class that is built.
    return (WrhdocItemDocExpenseBinding)bind(component, view, R.layout.wrhdoc_item_doc_expense);
  }
}
