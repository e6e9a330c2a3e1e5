/*
 * Declares the binding for an expense header row: two TextViews from the
 * wrhdoc_item_doc_expense_header layout, plus an ExpenseHeaderVm. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The subclass provides setViewModel and the view updates.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.ExpenseHeaderVm;

public abstract class WrhdocItemDocExpenseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocHeader;

  @NonNull
  public final TextView wrhdocType;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is assigned.
   */
  @Bindable
  public ExpenseHeaderVm mViewModel;

  /**
   * The views are passed in the order header, then type, and are stored without checks.
   */
  public WrhdocItemDocExpenseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocHeader, TextView wrhdocType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocHeader = wrhdocHeader;
    this.wrhdocType = wrhdocType;
  }

  public abstract void setViewModel(@Nullable ExpenseHeaderVm viewModel);

  @Nullable
  public ExpenseHeaderVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent with attachToRoot false, so the caller must place the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocExpenseHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_expense_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocExpenseHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_expense_header, root, attachToRoot, component);
  }

  public static WrhdocItemDocExpenseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocExpenseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or built for view, so view must be the root of a
    // wrhdoc_item_doc_expense_header layout.
    return (WrhdocItemDocExpenseHeaderBinding)bind(component, view, R.layout.wrhdoc_item_doc_expense_header);
  }
}
