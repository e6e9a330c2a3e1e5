/*
 * Declares the binding for the wrhdoc_item_doc_nomenclature_add_fields layout. It holds final
 * references to that layout's views: the root ConstraintLayout, a NomenclatureConstraintHelper, a
 * barrier, and label/value TextView pairs. It also holds the DocNomenclatureAddFieldsVm currently
 * bound to them. Callers get an instance through inflate or bind, which pass the layout id to
 * ViewDataBinding so the concrete subclass is built, and then call setViewModel, which that
 * subclass implements to schedule a rebind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureAddFieldsVm;

/**
 * Класс, связывающий XML макет с ViewModel
 */
public abstract class WrhdocItemDocNomenclatureAddFieldsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout wrhdocAddFields;

  @NonNull
  public final NomenclatureConstraintHelper wrhdocAddFieldsConstraintHelper;

  @NonNull
  public final Barrier wrhdocBarrierLabel;

  @NonNull
  public final TextView wrhdocCode;

  @NonNull
  public final TextView wrhdocCodeLabel;

  @NonNull
  public final TextView wrhdocCost;

  @NonNull
  public final TextView wrhdocCostLabel;

  @NonNull
  public final TextView wrhdocCountry;

  @NonNull
  public final TextView wrhdocCountryLabel;

  @NonNull
  public final TextView wrhdocExpiration;

  @NonNull
  public final TextView wrhdocExpirationLabel;

  @NonNull
  public final TextView wrhdocGtd;

  @NonNull
  public final TextView wrhdocGtdLabel;

  @NonNull
  public final TextView wrhdocPrice;

  @NonNull
  public final TextView wrhdocPriceLabel;

  @NonNull
  public final TextView wrhdocSum;

  @NonNull
  public final TextView wrhdocSumDeviation;

  @NonNull
  public final TextView wrhdocSumDeviationLabel;

  @NonNull
  public final TextView wrhdocSumLabel;

  /**
   * View model last passed to setViewModel; only the subclass assigns it, and it stays null until
   * the first call or after a null is passed.
   */
  @Bindable
  public DocNomenclatureAddFieldsVm mViewModel;

  /**
   * Receives views the subclass has already looked up by index; _localFieldCount is the number of
   * observable slots ViewDataBinding must track (the subclass passes 9, one per observable
   * view-model field).
   */
  public WrhdocItemDocNomenclatureAddFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout wrhdocAddFields,
      NomenclatureConstraintHelper wrhdocAddFieldsConstraintHelper, Barrier wrhdocBarrierLabel,
      TextView wrhdocCode, TextView wrhdocCodeLabel, TextView wrhdocCost, TextView wrhdocCostLabel,
      TextView wrhdocCountry, TextView wrhdocCountryLabel, TextView wrhdocExpiration,
      TextView wrhdocExpirationLabel, TextView wrhdocGtd, TextView wrhdocGtdLabel,
      TextView wrhdocPrice, TextView wrhdocPriceLabel, TextView wrhdocSum,
      TextView wrhdocSumDeviation, TextView wrhdocSumDeviationLabel, TextView wrhdocSumLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAddFields = wrhdocAddFields;
    this.wrhdocAddFieldsConstraintHelper = wrhdocAddFieldsConstraintHelper;
    this.wrhdocBarrierLabel = wrhdocBarrierLabel;
    this.wrhdocCode = wrhdocCode;
    this.wrhdocCodeLabel = wrhdocCodeLabel;
    this.wrhdocCost = wrhdocCost;
    this.wrhdocCostLabel = wrhdocCostLabel;
    this.wrhdocCountry = wrhdocCountry;
    this.wrhdocCountryLabel = wrhdocCountryLabel;
    this.wrhdocExpiration = wrhdocExpiration;
    this.wrhdocExpirationLabel = wrhdocExpirationLabel;
    this.wrhdocGtd = wrhdocGtd;
    this.wrhdocGtdLabel = wrhdocGtdLabel;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceLabel = wrhdocPriceLabel;
    this.wrhdocSum = wrhdocSum;
    this.wrhdocSumDeviation = wrhdocSumDeviation;
    this.wrhdocSumDeviationLabel = wrhdocSumDeviationLabel;
    this.wrhdocSumLabel = wrhdocSumLabel;
  }

  /**
   * Метод заполнения макета связанными данными
   * @param viewModel ViewModel, которая будет доступна через {@link
   * ru.gardetra.sbis.wrhdoc.BR#viewModel}
   */
  public abstract void setViewModel(@Nullable DocNomenclatureAddFieldsVm viewModel);

  /**
   * Returns the field as stored, so null is possible before setViewModel or after
   * setViewModel(null).
   */
  @Nullable
  public DocNomenclatureAddFieldsVm getViewModel() {
    return mViewModel;
  }

  /**
   * View binding inflate
   * @return Экземпляр {@link WrhdocItemDocNomenclatureAddFieldsBinding}
   */
  @NonNull
  public static WrhdocItemDocNomenclatureAddFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload with the default component, so the layout is
    // inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * View binding inflate
   * @param attachToParent Прикреплять ли к иерархии
   * @return Экземпляр {@link WrhdocItemDocNomenclatureAddFieldsBinding}
   */
  @NonNull
  public static WrhdocItemDocNomenclatureAddFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent) {
    // Uses the default component; with attachToParent false, group only supplies layout parameters
    // for the root.
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureAddFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<WrhdocItemDocNomenclatureAddFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_add_fields, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureAddFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to group, and the returned binding still wraps
    // the inflated layout root rather than group.
    return ViewDataBinding.<WrhdocItemDocNomenclatureAddFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_add_fields, group, attachToParent, component);
  }

  /**
   * View binding bind
   * @param view {@link View}, к которой выполняется привязка
   * @return Экземпляр {@link WrhdocItemDocNomenclatureAddFieldsBinding}, связанный с переданной view
   */
  public static WrhdocItemDocNomenclatureAddFieldsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a list item root, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WrhdocItemDocNomenclatureAddFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view; the cast holds only
    // when the view comes from this layout.
    return (WrhdocItemDocNomenclatureAddFieldsBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_add_fields);
  }
}
