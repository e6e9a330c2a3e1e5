/*
 * Declares the data-binding class for the requisites layout. It holds final references to the
 * layout's text views, an InputTextBox and a Guideline, plus one bindable DocumentDetailsViewState
 * variable. The static inflate and bind methods pass this layout's resource ID to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. Because setViewState
 * has no body here, every instance is a subclass, and display data reaches the views only through
 * that subclass's setViewState.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;

public abstract class WrhdocRequisitesLayoutBinding extends ViewDataBinding {
  /**
   * Most fields come in pairs, a value view and its Label view, such as wrhdocConsignee and
   * wrhdocConsigneeLabel; DeliveryDate, InventoryTypeTime, the two comment views and the guideline
   * have no Label partner.
   */
  @NonNull
  public final TextView wrhdocConsignee;

  @NonNull
  public final TextView wrhdocConsigneeLabel;

  @NonNull
  public final TextView wrhdocConsignor;

  @NonNull
  public final TextView wrhdocConsignorLabel;

  @NonNull
  public final TextView wrhdocDeliveryDate;

  @NonNull
  public final TextView wrhdocDeliveryTime;

  @NonNull
  public final TextView wrhdocDeliveryTimeLabel;

  @NonNull
  public final TextView wrhdocDeviationNegative;

  @NonNull
  public final TextView wrhdocDeviationNegativeLabel;

  @NonNull
  public final TextView wrhdocDeviationPositive;

  @NonNull
  public final TextView wrhdocDeviationPositiveLabel;

  /**
   * The only field of a type from the project's design text_span package;
   * wrhdocNotEditableComment, by contrast, is a plain TextView.
   */
  @NonNull
  public final InputTextBox wrhdocEditableComment;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final TextView wrhdocInventorySum;

  @NonNull
  public final TextView wrhdocInventorySumLabel;

  @NonNull
  public final TextView wrhdocInventoryType;

  @NonNull
  public final TextView wrhdocInventoryTypeLabel;

  @NonNull
  public final TextView wrhdocInventoryTypeTime;

  @NonNull
  public final TextView wrhdocNotEditableComment;

  @NonNull
  public final TextView wrhdocOurOrganisation;

  @NonNull
  public final TextView wrhdocOurOrganisationLabel;

  @NonNull
  public final TextView wrhdocResponsible;

  @NonNull
  public final TextView wrhdocResponsibleLabel;

  @NonNull
  public final TextView wrhdocSupplierDate;

  @NonNull
  public final TextView wrhdocSupplierDateLabel;

  @NonNull
  public final TextView wrhdocVat;

  @NonNull
  public final TextView wrhdocVatLabel;

  @NonNull
  public final TextView wrhdocWarehouse;

  @NonNull
  public final TextView wrhdocWarehouseLabel;

  @Bindable
  public DocumentDetailsViewState mViewState;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it; the views are then stored by position, so callers must pass them in exactly this parameter
   * order.
   */
  public WrhdocRequisitesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wrhdocConsignee, TextView wrhdocConsigneeLabel, TextView wrhdocConsignor,
      TextView wrhdocConsignorLabel, TextView wrhdocDeliveryDate, TextView wrhdocDeliveryTime,
      TextView wrhdocDeliveryTimeLabel, TextView wrhdocDeviationNegative,
      TextView wrhdocDeviationNegativeLabel, TextView wrhdocDeviationPositive,
      TextView wrhdocDeviationPositiveLabel, InputTextBox wrhdocEditableComment,
      Guideline wrhdocGuideline, TextView wrhdocInventorySum, TextView wrhdocInventorySumLabel,
      TextView wrhdocInventoryType, TextView wrhdocInventoryTypeLabel,
      TextView wrhdocInventoryTypeTime, TextView wrhdocNotEditableComment,
      TextView wrhdocOurOrganisation, TextView wrhdocOurOrganisationLabel,
      TextView wrhdocResponsible, TextView wrhdocResponsibleLabel, TextView wrhdocSupplierDate,
      TextView wrhdocSupplierDateLabel, TextView wrhdocVat, TextView wrhdocVatLabel,
      TextView wrhdocWarehouse, TextView wrhdocWarehouseLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocConsignee = wrhdocConsignee;
    this.wrhdocConsigneeLabel = wrhdocConsigneeLabel;
    this.wrhdocConsignor = wrhdocConsignor;
    this.wrhdocConsignorLabel = wrhdocConsignorLabel;
    this.wrhdocDeliveryDate = wrhdocDeliveryDate;
    this.wrhdocDeliveryTime = wrhdocDeliveryTime;
    this.wrhdocDeliveryTimeLabel = wrhdocDeliveryTimeLabel;
    this.wrhdocDeviationNegative = wrhdocDeviationNegative;
    this.wrhdocDeviationNegativeLabel = wrhdocDeviationNegativeLabel;
    this.wrhdocDeviationPositive = wrhdocDeviationPositive;
    this.wrhdocDeviationPositiveLabel = wrhdocDeviationPositiveLabel;
    this.wrhdocEditableComment = wrhdocEditableComment;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocInventorySum = wrhdocInventorySum;
    this.wrhdocInventorySumLabel = wrhdocInventorySumLabel;
    this.wrhdocInventoryType = wrhdocInventoryType;
    this.wrhdocInventoryTypeLabel = wrhdocInventoryTypeLabel;
    this.wrhdocInventoryTypeTime = wrhdocInventoryTypeTime;
    this.wrhdocNotEditableComment = wrhdocNotEditableComment;
    this.wrhdocOurOrganisation = wrhdocOurOrganisation;
    this.wrhdocOurOrganisationLabel = wrhdocOurOrganisationLabel;
    this.wrhdocResponsible = wrhdocResponsible;
    this.wrhdocResponsibleLabel = wrhdocResponsibleLabel;
    this.wrhdocSupplierDate = wrhdocSupplierDate;
    this.wrhdocSupplierDateLabel = wrhdocSupplierDateLabel;
    this.wrhdocVat = wrhdocVat;
    this.wrhdocVatLabel = wrhdocVatLabel;
    this.wrhdocWarehouse = wrhdocWarehouse;
    this.wrhdocWarehouseLabel = wrhdocWarehouseLabel;
  }

  /**
   * Abstract, so the subclass decides how the state is kept and which views it updates; the
   * annotation allows null.
   */
  public abstract void setViewState(@Nullable DocumentDetailsViewState viewState);

  @Nullable
  public DocumentDetailsViewState getViewState() {
    return mViewState;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil, then follows the same path as
   * the two-argument overload: no parent and no attach.
   */
  @NonNull
  public static WrhdocRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates wrhdoc_requisites_layout and returns a ViewDataBinding; the cast
    // holds only if that layout's binding is a subclass of this class.
    return (WrhdocRequisitesLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wrhdoc_requisites_layout, null, false, component);
  }

  @NonNull
  public static WrhdocRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocRequisitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except that a non-null root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated view.
    return (WrhdocRequisitesLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wrhdoc_requisites_layout, root, attachToRoot, component);
  }

  /**
   * Used for a view already inflated from this layout; it takes the default component, as inflate
   * does.
   */
  public static WrhdocRequisitesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocRequisitesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives the component first, then the view and this layout's ID; the
    // view must come from wrhdoc_requisites_layout for the cast to succeed.
    return (WrhdocRequisitesLayoutBinding) ViewDataBinding.bind(component, view, R.layout.wrhdoc_requisites_layout);
  }
}
