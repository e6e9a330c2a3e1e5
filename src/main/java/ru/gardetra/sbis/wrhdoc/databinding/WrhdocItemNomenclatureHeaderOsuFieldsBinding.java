/*
 * Declares the binding type for the wrhdoc_item_nomenclature_header_osu_fields layout: its public
 * final fields hold the layout's views, and mViewState holds the bound DocNomenclatureViewState.
 * Instances come from the static inflate and bind factories. Each factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed. setViewState is abstract, so
 * the subclass decides how a new state is stored and pushed to the views, while getViewState only
 * reads the field.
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

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

public abstract class WrhdocItemNomenclatureHeaderOsuFieldsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier wrhdocEditSerialNumberBarrier;

  @NonNull
  public final TextInputView wrhdocEtSerialNumber;

  @NonNull
  public final Barrier wrhdocFirstLabelBarrier;

  @NonNull
  public final Guideline wrhdocGuideline40;

  @NonNull
  public final TextView wrhdocLegend;

  @NonNull
  public final NomenclatureConstraintHelper wrhdocOsuConstraintHelper;

  @NonNull
  public final TextView wrhdocTitle;

  /**
   * It is null until setViewState runs, and setViewState is the only way it gets written. The
   * implementation's executeBindings reads it once into a local on each pass.
   */
  @Bindable
  public DocNomenclatureViewState mViewState;

  /**
   * Stores views that the caller has already located. _localFieldCount goes to ViewDataBinding and
   * sets how many observables the binding can register at once; the implementation passes 2.
   */
  public WrhdocItemNomenclatureHeaderOsuFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier wrhdocEditSerialNumberBarrier,
      TextInputView wrhdocEtSerialNumber, Barrier wrhdocFirstLabelBarrier, Guideline wrhdocGuideline40,
      TextView wrhdocLegend, NomenclatureConstraintHelper wrhdocOsuConstraintHelper,
      TextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocEditSerialNumberBarrier = wrhdocEditSerialNumberBarrier;
    this.wrhdocEtSerialNumber = wrhdocEtSerialNumber;
    this.wrhdocFirstLabelBarrier = wrhdocFirstLabelBarrier;
    this.wrhdocGuideline40 = wrhdocGuideline40;
    this.wrhdocLegend = wrhdocLegend;
    this.wrhdocOsuConstraintHelper = wrhdocOsuConstraintHelper;
    this.wrhdocTitle = wrhdocTitle;
  }

  /**
   * Implementations must assign mViewState and schedule a rebind. Otherwise the views keep showing
   * the previous state.
   */
  public abstract void setViewState(@Nullable DocNomenclatureViewState viewState);

  @Nullable
  public DocNomenclatureViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean for LayoutInflater. This overload only adds the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderOsuFieldsBinding>inflateInternal(
        inflater, R.layout.wrhdoc_item_nomenclature_header_osu_fields, root, attachToRoot,
        bindingComponent);
  }

  @NonNull
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent and attachToRoot false. The caller must
    // add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WrhdocItemNomenclatureHeaderOsuFieldsBinding>inflateInternal(inflater, R.layout.wrhdoc_item_nomenclature_header_osu_fields, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemNomenclatureHeaderOsuFieldsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is passed so ViewDataBinding can pick this layout's binding class. The cast
    // relies on that choice.
    return (WrhdocItemNomenclatureHeaderOsuFieldsBinding)bind(bindingComponent, view, R.layout.wrhdoc_item_nomenclature_header_osu_fields);
  }
}
