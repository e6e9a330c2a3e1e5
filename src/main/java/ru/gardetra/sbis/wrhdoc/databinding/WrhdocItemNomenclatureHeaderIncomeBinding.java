/*
 * Holds typed references to the identified views of the income variant of the nomenclature header
 * layout, along with the bindable view state that those views display. An instance comes from
 * inflate, which builds the layout's view hierarchy, or from bind, which wraps a view already
 * built from the same layout. Both paths end in the constructor, which stores each view once in a
 * final field. Callers then pass a DocNomenclatureViewState through setViewState and read it back
 * with getViewState. Two fields are themselves bindings of nested layouts, so the views inside
 * those parts are reached one level deeper.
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

/**
 * Abstract because setViewState has no body here; a concrete subclass supplies it, while this
 * class only holds the views and the state field.
 */
public abstract class WrhdocItemNomenclatureHeaderIncomeBinding extends ViewDataBinding {
  @NonNull
  public final InputTextBox wrhdocAmount;

  @NonNull
  public final TextView wrhdocAmountDev;

  @NonNull
  public final TextView wrhdocAmountDoc;

  @NonNull
  public final TextView wrhdocAmountLabel;

  /**
   * Barriers such as this one, and the guidelines below, carry no data of their own;
   * ConstraintLayout uses them to position other views, so code touches them only to adjust
   * placement.
   */
  @NonNull
  public final Barrier wrhdocAmountVatBarrier;

  @NonNull
  public final TextView wrhdocComment;

  @NonNull
  public final NomenclatureConstraintHelper wrhdocConstraintHelper;

  @NonNull
  public final NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper;

  @NonNull
  public final TextView wrhdocDevLabel;

  @NonNull
  public final TextView wrhdocDocLabel;

  @NonNull
  public final MultilineInputView wrhdocEditableComment;

  @NonNull
  public final Guideline wrhdocEndGuideline;

  @NonNull
  public final TextView wrhdocFactLabel;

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

  @NonNull
  public final Guideline wrhdocOneGuideline;

  /**
   * This is a binding of a nested layout rather than a view, so the views inside that part are
   * reached through its own fields.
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
  public final TextView wrhdocQuantityDev;

  @NonNull
  public final TextView wrhdocQuantityDoc;

  @NonNull
  public final Barrier wrhdocQuantityEndBarrier;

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
   * This is a second nested layout binding, of a different type from wrhdocOsuFields, so the two
   * nested parts expose different sets of fields.
   */
  @NonNull
  public final WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields;

  @NonNull
  public final Guideline wrhdocTwoGuideline;

  @NonNull
  public final TextView wrhdocVat;

  @NonNull
  public final TextView wrhdocVatLabel;

  @NonNull
  public final TextView wrhdocVatLabelWithoutIncome;

  @NonNull
  public final TextView wrhdocVatWithoutIncome;

  @Bindable
  public DocNomenclatureViewState mViewState;

  public WrhdocItemNomenclatureHeaderIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextBox wrhdocAmount, TextView wrhdocAmountDev,
      TextView wrhdocAmountDoc, TextView wrhdocAmountLabel, Barrier wrhdocAmountVatBarrier,
      TextView wrhdocComment, NomenclatureConstraintHelper wrhdocConstraintHelper,
      NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper,
      TextView wrhdocDevLabel, TextView wrhdocDocLabel, MultilineInputView wrhdocEditableComment,
      Guideline wrhdocEndGuideline, TextView wrhdocFactLabel, Barrier wrhdocFirstLabelBarrier,
      Guideline wrhdocGuideline, Guideline wrhdocGuideline80, Guideline wrhdocGuideline90,
      Barrier wrhdocMainInfo, DictionaryTextView wrhdocName, Guideline wrhdocOneGuideline,
      WrhdocItemNomenclatureHeaderOsuFieldsBinding wrhdocOsuFields, InputTextBox wrhdocPrice,
      Barrier wrhdocPriceBarrier, TextView wrhdocPriceLabel, NomenclatureCountPacksView wrhdocQuantity,
      Barrier wrhdocQuantityBarrier, TextView wrhdocQuantityDev, TextView wrhdocQuantityDoc,
      Barrier wrhdocQuantityEndBarrier, TextView wrhdocQuantityLabel, Guideline wrhdocStartGuideline,
      TextView wrhdocSupplierDescription, TextView wrhdocSupplierMeasureUnit,
      TextView wrhdocSupplierName, TextView wrhdocSupplierQuantity,
      WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields,
      Guideline wrhdocTwoGuideline, TextView wrhdocVat, TextView wrhdocVatLabel,
      TextView wrhdocVatLabelWithoutIncome, TextView wrhdocVatWithoutIncome) {
    // The superclass receives the binding component, the root view and _localFieldCount, which is
    // the number of observable locals it tracks; Java requires this call to come before the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored unchanged in the field of the same name; because the fields are
    // final, these references cannot be replaced after construction.
    this.wrhdocAmount = wrhdocAmount;
    this.wrhdocAmountDev = wrhdocAmountDev;
    this.wrhdocAmountDoc = wrhdocAmountDoc;
    this.wrhdocAmountLabel = wrhdocAmountLabel;
    this.wrhdocAmountVatBarrier = wrhdocAmountVatBarrier;
    this.wrhdocComment = wrhdocComment;
    this.wrhdocConstraintHelper = wrhdocConstraintHelper;
    this.wrhdocCountPacksConstraintHelper = wrhdocCountPacksConstraintHelper;
    this.wrhdocDevLabel = wrhdocDevLabel;
    this.wrhdocDocLabel = wrhdocDocLabel;
    this.wrhdocEditableComment = wrhdocEditableComment;
    this.wrhdocEndGuideline = wrhdocEndGuideline;
    this.wrhdocFactLabel = wrhdocFactLabel;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocGuideline80 = wrhdocGuideline80;
    this.wrhdocGuideline90 = wrhdocGuideline90;
    this.wrhdocMainInfo = wrhdocMainInfo;
    this.wrhdocName = wrhdocName;
    this.wrhdocOneGuideline = wrhdocOneGuideline;
    this.wrhdocOsuFields = wrhdocOsuFields;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceBarrier = wrhdocPriceBarrier;
    this.wrhdocPriceLabel = wrhdocPriceLabel;
    this.wrhdocQuantity = wrhdocQuantity;
    this.wrhdocQuantityBarrier = wrhdocQuantityBarrier;
    this.wrhdocQuantityDev = wrhdocQuantityDev;
    this.wrhdocQuantityDoc = wrhdocQuantityDoc;
    this.wrhdocQuantityEndBarrier = wrhdocQuantityEndBarrier;
    this.wrhdocQuantityLabel = wrhdocQuantityLabel;
    this.wrhdocStartGuideline = wrhdocStartGuideline;
    this.wrhdocSupplierDescription = wrhdocSupplierDescription;
    this.wrhdocSupplierMeasureUnit = wrhdocSupplierMeasureUnit;
    this.wrhdocSupplierName = wrhdocSupplierName;
    this.wrhdocSupplierQuantity = wrhdocSupplierQuantity;
    this.wrhdocThirdPartyFields = wrhdocThirdPartyFields;
    this.wrhdocTwoGuideline = wrhdocTwoGuideline;
    this.wrhdocVat = wrhdocVat;
    this.wrhdocVatLabel = wrhdocVatLabel;
    this.wrhdocVatLabelWithoutIncome = wrhdocVatLabelWithoutIncome;
    this.wrhdocVatWithoutIncome = wrhdocVatWithoutIncome;
  }

  /**
   * Has no body here, so the concrete binding decides how a new state reaches the views.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    // Returns the field directly: whatever was last stored in mViewState, or null before any state
    // was stored.
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the
    // returned root view is unattached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wrhdoc_item_nomenclature_header_income through
    // DataBindingUtil and returns the binding typed to this class; with attachToRoot true the view
    // is added to root, and otherwise root only supplies layout params.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderIncomeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with root fixed to null and attachToRoot fixed to false, so the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderIncomeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_income, null, false, component);
  }

  public static WrhdocItemNomenclatureHeaderIncomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component, instead of building a
    // new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up or creates the binding for a view laid out from this layout id;
    // the cast assumes the view really came from R.layout.wrhdoc_item_nomenclature_header_income.
    return (WrhdocItemNomenclatureHeaderIncomeBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_header_income);
  }
}
