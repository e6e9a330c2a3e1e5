/*
 * Declares the binding type for the wrhdoc_item_nomenclature_header_shipping layout. It exposes
 * one public final field per view, two nested bindings for sub-layouts (wrhdocOsuFields and
 * wrhdocThirdPartyFields), and the bound mViewState. Instances come from the static inflate and
 * bind factories. Each factory calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and uses DataBindingUtil.getDefaultComponent() when no component is given.
 * setViewState is abstract, so the subclass decides how a new state is stored and propagated.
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

import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

public abstract class WrhdocItemNomenclatureHeaderShippingBinding extends ViewDataBinding {
  /**
   * Both wrhdocAmount and wrhdocPrice use InputTextBox, while the comment uses MultilineInputView.
   * Code that casts these fields must keep to those exact types.
   */
  @NonNull
  public final InputTextBox wrhdocAmount;

  @NonNull
  public final TextView wrhdocAmountLabel;

  @NonNull
  public final Barrier wrhdocAmountVatBarrier;

  @NonNull
  public final TextView wrhdocComment;

  /**
   * The field name corresponds to wrhdoc_constraint_helper. That is one of the two names the
   * osu-fields binding passes to its own helper through setNomenclatureConstraintIds, so renaming
   * this view affects that string.
   */
  @NonNull
  public final NomenclatureConstraintHelper wrhdocConstraintHelper;

  @NonNull
  public final TextView wrhdocCost;

  @NonNull
  public final TextView wrhdocCostLabel;

  @NonNull
  public final NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper;

  @NonNull
  public final TextView wrhdocDiscountInfo;

  @NonNull
  public final MultilineInputView wrhdocEditableComment;

  /**
   * The guidelines and barriers are layout anchors. This class only exposes them.
   */
  @NonNull
  public final Guideline wrhdocEndGuideline;

  @NonNull
  public final Barrier wrhdocFirstLabelBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final Guideline wrhdocGuideline80;

  @NonNull
  public final Guideline wrhdocGuideline90;

  @NonNull
  public final Barrier wrhdocMainInfo;

  @NonNull
  public final DictionaryTextView wrhdocName;

  /**
   * Nested binding of the osu-fields layout. It has its own mViewState and dirty flags, which are
   * separate from this binding's.
   */
  @NonNull
  public final WrhdocItemNomenclatureHeaderOsuFieldsBinding wrhdocOsuFields;

  @NonNull
  public final InputTextBox wrhdocPrice;

  @NonNull
  public final Barrier wrhdocPriceBarrier;

  @NonNull
  public final TextView wrhdocPriceLabel;

  @NonNull
  public final NomenclatureCountPacksView wrhdocQuantity;

  @NonNull
  public final Barrier wrhdocQuantityBarrier;

  @NonNull
  public final TextView wrhdocQuantityLabel;

  @NonNull
  public final Guideline wrhdocStartGuideline;

  @NonNull
  public final TextView wrhdocSupplierDescription;

  @NonNull
  public final TextView wrhdocSupplierMeasureUnit;

  @NonNull
  public final TextView wrhdocSupplierName;

  @NonNull
  public final TextView wrhdocSupplierQuantity;

  /**
   * The field name and the type name differ. To trace this sub-layout, follow the type
   * WrhdocItemNomenclatureHeaderAdditionalFieldsBinding.
   */
  @NonNull
  public final WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields;

  @NonNull
  public final TextView wrhdocVat;

  @NonNull
  public final TextView wrhdocVatLabel;

  /**
   * Null until setViewState runs. The nested bindings keep their own view state field.
   */
  @Bindable
  public DocNomenclatureViewState mViewState;

  /**
   * Arguments are assigned by position. Many have the same type (TextView, Barrier, Guideline), so
   * swapping two of them compiles but connects the wrong views.
   */
  public WrhdocItemNomenclatureHeaderShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextBox wrhdocAmount, TextView wrhdocAmountLabel,
      Barrier wrhdocAmountVatBarrier, TextView wrhdocComment,
      NomenclatureConstraintHelper wrhdocConstraintHelper, TextView wrhdocCost,
      TextView wrhdocCostLabel, NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper,
      TextView wrhdocDiscountInfo, MultilineInputView wrhdocEditableComment,
      Guideline wrhdocEndGuideline, Barrier wrhdocFirstLabelBarrier, Guideline wrhdocGuideline,
      Guideline wrhdocGuideline80, Guideline wrhdocGuideline90, Barrier wrhdocMainInfo,
      DictionaryTextView wrhdocName, WrhdocItemNomenclatureHeaderOsuFieldsBinding wrhdocOsuFields,
      InputTextBox wrhdocPrice, Barrier wrhdocPriceBarrier, TextView wrhdocPriceLabel,
      NomenclatureCountPacksView wrhdocQuantity, Barrier wrhdocQuantityBarrier,
      TextView wrhdocQuantityLabel, Guideline wrhdocStartGuideline, TextView wrhdocSupplierDescription,
      TextView wrhdocSupplierMeasureUnit, TextView wrhdocSupplierName, TextView wrhdocSupplierQuantity,
      WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields,
      TextView wrhdocVat, TextView wrhdocVatLabel) {
    // _localFieldCount sets how many observables the binding can register, as in the osu-fields
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAmount = wrhdocAmount;
    this.wrhdocAmountLabel = wrhdocAmountLabel;
    this.wrhdocAmountVatBarrier = wrhdocAmountVatBarrier;
    this.wrhdocComment = wrhdocComment;
    this.wrhdocConstraintHelper = wrhdocConstraintHelper;
    this.wrhdocCost = wrhdocCost;
    this.wrhdocCostLabel = wrhdocCostLabel;
    this.wrhdocCountPacksConstraintHelper = wrhdocCountPacksConstraintHelper;
    this.wrhdocDiscountInfo = wrhdocDiscountInfo;
    this.wrhdocEditableComment = wrhdocEditableComment;
    this.wrhdocEndGuideline = wrhdocEndGuideline;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocGuideline80 = wrhdocGuideline80;
    this.wrhdocGuideline90 = wrhdocGuideline90;
    this.wrhdocMainInfo = wrhdocMainInfo;
    this.wrhdocName = wrhdocName;
    this.wrhdocOsuFields = wrhdocOsuFields;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceBarrier = wrhdocPriceBarrier;
    this.wrhdocPriceLabel = wrhdocPriceLabel;
    this.wrhdocQuantity = wrhdocQuantity;
    this.wrhdocQuantityBarrier = wrhdocQuantityBarrier;
    this.wrhdocQuantityLabel = wrhdocQuantityLabel;
    this.wrhdocStartGuideline = wrhdocStartGuideline;
    this.wrhdocSupplierDescription = wrhdocSupplierDescription;
    this.wrhdocSupplierMeasureUnit = wrhdocSupplierMeasureUnit;
    this.wrhdocSupplierName = wrhdocSupplierName;
    this.wrhdocSupplierQuantity = wrhdocSupplierQuantity;
    this.wrhdocThirdPartyFields = wrhdocThirdPartyFields;
    this.wrhdocVat = wrhdocVat;
    this.wrhdocVatLabel = wrhdocVatLabel;
  }

  /**
   * Implementations must store the state in mViewState and request a rebind, or the views keep the
   * old state.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    // Returns whatever was last set, which may be null.
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean for LayoutInflater. Only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderShippingBinding>inflateInternal(
        inflater, R.layout.wrhdoc_item_nomenclature_header_shipping, root, attachToRoot,
        bindingComponent);
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderShippingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes null and false for parent and attach, the same as the four-argument overload.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderShippingBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_shipping, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout and does not inflate a new one.
   */
  public static WrhdocItemNomenclatureHeaderShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderShippingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding choose this layout's binding class. The cast depends on
    // that choice.
    return (WrhdocItemNomenclatureHeaderShippingBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_nomenclature_header_shipping);
  }
}
