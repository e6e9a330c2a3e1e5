/*
 * Declares the binding for a document header item: eleven views of the wrhdoc_item_doc_header
 * layout, including requisites, progress bar and SmartTextView views, plus a
 * DocumentDetailsViewState. The static inflate and bind overloads all route into ViewDataBinding
 * with that layout id, filling in DataBindingUtil's default component when none is passed. The
 * subclass implements setViewModel and decides which views the state updates.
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

import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.RequisitesView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;

public abstract class WrhdocItemDocHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocDate;

  @NonNull
  public final TextView wrhdocDiscount;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers, exposed like the other views.
   */
  @NonNull
  public final Barrier wrhdocDocumentInfoBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final SbisProgressBar wrhdocLoading;

  @NonNull
  public final TextView wrhdocName;

  @NonNull
  public final TextView wrhdocPriceList;

  @NonNull
  public final RequisitesView wrhdocRequisites;

  @NonNull
  public final TextView wrhdocRequisitesArrow;

  @NonNull
  public final TextView wrhdocStatusesContainer;

  @NonNull
  public final SmartTextView wrhdocSum;

  /**
   * Holds the state currently bound. The subclass's setViewModel writes it and getViewModel reads
   * it; it is null until assigned.
   */
  @Bindable
  public DocumentDetailsViewState mViewModel;

  /**
   * Parameters follow the field order exactly. Because most arguments share the TextView type, two
   * swapped TextViews would still compile.
   */
  public WrhdocItemDocHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocDate, TextView wrhdocDiscount, Barrier wrhdocDocumentInfoBarrier,
      Guideline wrhdocGuideline, SbisProgressBar wrhdocLoading, TextView wrhdocName,
      TextView wrhdocPriceList, RequisitesView wrhdocRequisites, TextView wrhdocRequisitesArrow,
      TextView wrhdocStatusesContainer, SmartTextView wrhdocSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDate = wrhdocDate;
    this.wrhdocDiscount = wrhdocDiscount;
    this.wrhdocDocumentInfoBarrier = wrhdocDocumentInfoBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocLoading = wrhdocLoading;
    this.wrhdocName = wrhdocName;
    this.wrhdocPriceList = wrhdocPriceList;
    this.wrhdocRequisites = wrhdocRequisites;
    this.wrhdocRequisitesArrow = wrhdocRequisitesArrow;
    this.wrhdocStatusesContainer = wrhdocStatusesContainer;
    this.wrhdocSum = wrhdocSum;
  }

  public abstract void setViewModel(@Nullable DocumentDetailsViewState viewModel);

  @Nullable
  public DocumentDetailsViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving it to the caller to add the root
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<WrhdocItemDocHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_header, root, attachToRoot, component);
  }

  public static WrhdocItemDocHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of a wrhdoc_item_doc_header layout.
    return (WrhdocItemDocHeaderBinding)bind(component, view, R.layout.wrhdoc_item_doc_header);
  }
}
