/*
 * Exposes the views of the wrhdoc_fragment_doc_expense layout: fifteen TextViews, a Barrier and a
 * DocNomenclatureToolbar. It also holds a @Bindable ExpenseDetailVm. The view fields are final and
 * filled once by the constructor, so the view model is the only mutable state; it is written
 * through the abstract setViewModel and read back by getViewModel. Every bind and inflate overload
 * routes to ViewDataBinding.bind or inflateInternal with this layout's resource, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseDetailVm;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocNomenclatureToolbar;

public abstract class WrhdocFragmentDocExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocComment;

  @NonNull
  public final TextView wrhdocIncomeType;

  /**
   * The four numbered item views share one type, so code using them must keep the numbers
   * straight; the compiler cannot catch a mix-up.
   */
  @NonNull
  public final TextView wrhdocItems1;

  @NonNull
  public final TextView wrhdocItems2;

  @NonNull
  public final TextView wrhdocItems3;

  @NonNull
  public final TextView wrhdocItems4;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocObject;

  @NonNull
  public final TextView wrhdocSum;

  @NonNull
  public final TextView wrhdocSumLabel;

  /**
   * A Barrier is a constraint helper that positions sibling views and shows no content itself.
   * Keeping a reference lets code adjust its referenced views or direction.
   */
  @NonNull
  public final Barrier wrhdocSumLabelBarrier;

  /**
   * Typed as DocNomenclatureToolbar, so code reaching the toolbar needs no cast.
   */
  @NonNull
  public final DocNomenclatureToolbar wrhdocToolbar;

  @NonNull
  public final TextView wrhdocType;

  @NonNull
  public final TextView wrhdocTypeCheck;

  @NonNull
  public final TextView wrhdocVat;

  @NonNull
  public final TextView wrhdocVatLabel;

  @NonNull
  public final TextView wrhdocVatPercent;

  /**
   * Public and mutable, and null until a view model is assigned.
   */
  @Bindable
  public ExpenseDetailVm mViewModel;

  /**
   * Takes the views in alphabetical order of field name. A subclass must pass them in exactly this
   * order: fifteen of them are TextViews, so a swap would still compile and silently wire the
   * wrong view to a field.
   */
  public WrhdocFragmentDocExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocComment, TextView wrhdocIncomeType,
      TextView wrhdocItems1, TextView wrhdocItems2, TextView wrhdocItems3, TextView wrhdocItems4,
      TextView wrhdocName, TextView wrhdocObject, TextView wrhdocSum, TextView wrhdocSumLabel,
      Barrier wrhdocSumLabelBarrier, DocNomenclatureToolbar wrhdocToolbar, TextView wrhdocType,
      TextView wrhdocTypeCheck, TextView wrhdocVat, TextView wrhdocVatLabel,
      TextView wrhdocVatPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocComment = wrhdocComment;
    this.wrhdocIncomeType = wrhdocIncomeType;
    this.wrhdocItems1 = wrhdocItems1;
    this.wrhdocItems2 = wrhdocItems2;
    this.wrhdocItems3 = wrhdocItems3;
    this.wrhdocItems4 = wrhdocItems4;
    this.wrhdocName = wrhdocName;
    this.wrhdocObject = wrhdocObject;
    this.wrhdocSum = wrhdocSum;
    this.wrhdocSumLabel = wrhdocSumLabel;
    this.wrhdocSumLabelBarrier = wrhdocSumLabelBarrier;
    this.wrhdocToolbar = wrhdocToolbar;
    this.wrhdocType = wrhdocType;
    this.wrhdocTypeCheck = wrhdocTypeCheck;
    this.wrhdocVat = wrhdocVat;
    this.wrhdocVatLabel = wrhdocVatLabel;
    this.wrhdocVatPercent = wrhdocVatPercent;
  }

  /**
   * Left to the concrete subclass, which decides how a new view model reaches mViewModel and the
   * views. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable ExpenseDetailVm viewModel);

  @Nullable
  public ExpenseDetailVm getViewModel() {
    // Reads the field directly, so it returns null until something assigns a view model.
    return mViewModel;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new view tree.
   */
  public static WrhdocFragmentDocExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocFragmentDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentDocExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocFragmentDocExpenseBinding)bind(component, view, R.layout.wrhdoc_fragment_doc_expense);
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout's resource specifically.
    return (WrhdocFragmentDocExpenseBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_expense, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocFragmentDocExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentDocExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds getRoot() to a container
    // and sets a view model itself.
    return (WrhdocFragmentDocExpenseBinding)inflateInternal(inflater, R.layout.wrhdoc_fragment_doc_expense, null, false, component);
  }
}
