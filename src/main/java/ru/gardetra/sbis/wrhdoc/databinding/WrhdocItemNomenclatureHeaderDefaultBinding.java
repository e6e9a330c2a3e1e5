/*
 * Declares the views and factory methods of the binding for the
 * wrhdoc_item_nomenclature_header_default layout, while a subclass supplies setViewState and the
 * binding logic. The inflate overloads build a new view tree from that layout, and bind wraps a
 * view already inflated from it. Both paths go through ViewDataBinding, which creates the subclass
 * and hands the resolved views to the constructor here. Besides its own views, the header holds
 * two nested bindings: wrhdocOsuFields, and wrhdocThirdPartyFields of the additional-fields
 * binding type, which also takes a DocNomenclatureViewState.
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

public abstract class WrhdocItemNomenclatureHeaderDefaultBinding extends ViewDataBinding {
  @Bindable
  public DocNomenclatureViewState mViewState;

  @NonNull
  public final InputTextBox wrhdocAmount;

  @NonNull
  public final TextView wrhdocAmountLabel;

  @NonNull
  public final Barrier wrhdocAmountVatBarrier;

  @NonNull
  public final TextView wrhdocComment;

  @NonNull
  public final NomenclatureConstraintHelper wrhdocConstraintHelper;

  @NonNull
  public final NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper;

  @NonNull
  public final MultilineInputView wrhdocEditableComment;

  @NonNull
  public final Barrier wrhdocFirstLabelBarrier;

  @NonNull
  public final Guideline wrhdocGuideline;

  @NonNull
  public final Barrier wrhdocMainInfo;

  @NonNull
  public final DictionaryTextView wrhdocName;

  /**
   * Binding of an included layout; its views are reached through this nested object, not as fields
   * here.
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

  /**
   * Nested additional-fields binding, with its own dirty flags and its own viewState variable.
   */
  @NonNull
  public final WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Every view arrives already
   * resolved from the layout and is kept in a final field.
   */
  public WrhdocItemNomenclatureHeaderDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputTextBox wrhdocAmount, TextView wrhdocAmountLabel,
      Barrier wrhdocAmountVatBarrier, TextView wrhdocComment,
      NomenclatureConstraintHelper wrhdocConstraintHelper,
      NomenclatureCountPacksConstraintHelper wrhdocCountPacksConstraintHelper,
      MultilineInputView wrhdocEditableComment, Barrier wrhdocFirstLabelBarrier,
      Guideline wrhdocGuideline, Barrier wrhdocMainInfo, DictionaryTextView wrhdocName,
      WrhdocItemNomenclatureHeaderOsuFieldsBinding wrhdocOsuFields,
      InputTextBox wrhdocPrice, Barrier wrhdocPriceBarrier, TextView wrhdocPriceLabel,
      NomenclatureCountPacksView wrhdocQuantity, Barrier wrhdocQuantityBarrier,
      TextView wrhdocQuantityLabel,
      WrhdocItemNomenclatureHeaderAdditionalFieldsBinding wrhdocThirdPartyFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocAmount = wrhdocAmount;
    this.wrhdocAmountLabel = wrhdocAmountLabel;
    this.wrhdocAmountVatBarrier = wrhdocAmountVatBarrier;
    this.wrhdocComment = wrhdocComment;
    this.wrhdocConstraintHelper = wrhdocConstraintHelper;
    this.wrhdocCountPacksConstraintHelper = wrhdocCountPacksConstraintHelper;
    this.wrhdocEditableComment = wrhdocEditableComment;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline = wrhdocGuideline;
    this.wrhdocMainInfo = wrhdocMainInfo;
    this.wrhdocName = wrhdocName;
    this.wrhdocOsuFields = wrhdocOsuFields;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocPriceBarrier = wrhdocPriceBarrier;
    this.wrhdocPriceLabel = wrhdocPriceLabel;
    this.wrhdocQuantity = wrhdocQuantity;
    this.wrhdocQuantityBarrier = wrhdocQuantityBarrier;
    this.wrhdocQuantityLabel = wrhdocQuantityLabel;
    this.wrhdocThirdPartyFields = wrhdocThirdPartyFields;
  }

  /**
   * The subclass stores the value in mViewState and schedules a rebind.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    return mViewState;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WrhdocItemNomenclatureHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component, marked deprecated.
   */
  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderDefaultBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is attached nowhere.
   */
  @NonNull
  public static WrhdocItemNomenclatureHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderDefaultBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_default, null, false, component);
  }

  /**
   * Wraps a view already inflated from the header layout, using the default component.
   */
  public static WrhdocItemNomenclatureHeaderDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by the header layout id.
    return (WrhdocItemNomenclatureHeaderDefaultBinding)bind(component, view, R.layout.wrhdoc_item_nomenclature_header_default);
  }
}
