/*
 * Holds the data-binding references for the nomenclature header's additional fields: labels, value
 * views, barriers, groups, a NomenclatureConstraintHelper and the bindable view state. This class
 * only stores the views passed to its constructor, and a concrete subclass supplies setViewState.
 * Every static inflate and bind method loads or attaches the
 * wrhdoc_item_nomenclature_header_additional_fields layout through ViewDataBinding. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

public abstract class WrhdocItemNomenclatureHeaderAdditionalFieldsBinding extends ViewDataBinding {
  @NonNull
  public final NomenclatureConstraintHelper wrhdocAdditionalFieldsConstraintHelper;

  @NonNull
  public final TextView wrhdocCalendarIcon;

  @NonNull
  public final TextView wrhdocCountry;

  /**
   * A ConstraintLayout Barrier sits at the edge of the widest or tallest of the views it
   * references, so views placed against it stay clear of the longest label or value.
   */
  @NonNull
  public final Barrier wrhdocCountryBarrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole labelled row.
   */
  @NonNull
  public final Group wrhdocCountryGroup;

  @NonNull
  public final TextView wrhdocCountryLabel;

  @NonNull
  public final TextView wrhdocDate;

  @NonNull
  public final TextInputView wrhdocGtd;

  @NonNull
  public final Group wrhdocGtdGroup;

  @NonNull
  public final TextView wrhdocGtdLabel;

  @NonNull
  public final TextInputView wrhdocGtin;

  @NonNull
  public final Barrier wrhdocGtinBarrier;

  @NonNull
  public final Group wrhdocGtinGroup;

  @NonNull
  public final TextView wrhdocGtinLabel;

  @NonNull
  public final TextView wrhdocPartyCode;

  @NonNull
  public final Barrier wrhdocPartyCodeBarrier;

  @NonNull
  public final Group wrhdocPartyCodeGroup;

  @NonNull
  public final TextView wrhdocPartyCodeLabel;

  @NonNull
  public final Barrier wrhdocSecondLabelBarrier;

  @NonNull
  public final Barrier wrhdocShelfLifeBarrier;

  @NonNull
  public final Group wrhdocShelfLifeGroup;

  @NonNull
  public final TextView wrhdocShelfLifeLabel;

  @Bindable
  public DocNomenclatureViewState mViewState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located in the inflated layout and are only assigned here.
   */
  public WrhdocItemNomenclatureHeaderAdditionalFieldsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NomenclatureConstraintHelper wrhdocAdditionalFieldsConstraintHelper,
      TextView wrhdocCalendarIcon, TextView wrhdocCountry, Barrier wrhdocCountryBarrier,
      Group wrhdocCountryGroup, TextView wrhdocCountryLabel, TextView wrhdocDate,
      TextInputView wrhdocGtd, Group wrhdocGtdGroup, TextView wrhdocGtdLabel,
      TextInputView wrhdocGtin, Barrier wrhdocGtinBarrier, Group wrhdocGtinGroup,
      TextView wrhdocGtinLabel, TextView wrhdocPartyCode, Barrier wrhdocPartyCodeBarrier,
      Group wrhdocPartyCodeGroup, TextView wrhdocPartyCodeLabel, Barrier wrhdocSecondLabelBarrier,
      Barrier wrhdocShelfLifeBarrier, Group wrhdocShelfLifeGroup, TextView wrhdocShelfLifeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAdditionalFieldsConstraintHelper = wrhdocAdditionalFieldsConstraintHelper;
    this.wrhdocCalendarIcon = wrhdocCalendarIcon;
    this.wrhdocCountry = wrhdocCountry;
    this.wrhdocCountryBarrier = wrhdocCountryBarrier;
    this.wrhdocCountryGroup = wrhdocCountryGroup;
    this.wrhdocCountryLabel = wrhdocCountryLabel;
    this.wrhdocDate = wrhdocDate;
    this.wrhdocGtd = wrhdocGtd;
    this.wrhdocGtdGroup = wrhdocGtdGroup;
    this.wrhdocGtdLabel = wrhdocGtdLabel;
    this.wrhdocGtin = wrhdocGtin;
    this.wrhdocGtinBarrier = wrhdocGtinBarrier;
    this.wrhdocGtinGroup = wrhdocGtinGroup;
    this.wrhdocGtinLabel = wrhdocGtinLabel;
    this.wrhdocPartyCode = wrhdocPartyCode;
    this.wrhdocPartyCodeBarrier = wrhdocPartyCodeBarrier;
    this.wrhdocPartyCodeGroup = wrhdocPartyCodeGroup;
    this.wrhdocPartyCodeLabel = wrhdocPartyCodeLabel;
    this.wrhdocSecondLabelBarrier = wrhdocSecondLabelBarrier;
    this.wrhdocShelfLifeBarrier = wrhdocShelfLifeBarrier;
    this.wrhdocShelfLifeGroup = wrhdocShelfLifeGroup;
    this.wrhdocShelfLifeLabel = wrhdocShelfLifeLabel;
  }

  /**
   * Abstract, so the subclass decides how a new state reaches the views.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps any globally set binding component in
    // effect for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so no parent layout params are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it. The type
    // argument fixes the result type, so this layout must produce this binding class.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderAdditionalFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_additional_fields, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderAdditionalFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_additional_fields, null, false, component);
  }

  /**
   * This method is for a view already inflated from this layout, and the view passed must be that
   * layout's root.
   */
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderAdditionalFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id from the view. The cast
    // relies on that layout producing this class.
    return (WrhdocItemNomenclatureHeaderAdditionalFieldsBinding)ViewDataBinding.bind(component, view, R.layout.wrhdoc_item_nomenclature_header_additional_fields);
  }
}
