/*
 * Abstract data-binding class for a nomenclature-choice list item. It holds the item's six views
 * as final fields and the bound ChoiceDocNomenclatureVm, and its static helpers create instances
 * for layout wrhdoc_item_doc_nomenclature_choice. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout id. setViewModel is left to a concrete
 * subclass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureVm;

public abstract class WrhdocItemDocNomenclatureChoiceBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; nothing in this class assigns it.
   */
  @Bindable
  public ChoiceDocNomenclatureVm mViewModel;

  @NonNull
  public final TextView wrhdocBalance;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final TextView wrhdocPrice;

  @NonNull
  public final TextView wrhdocSubtitle;

  @NonNull
  public final TextView wrhdocTitle;

  @NonNull
  public final TextView wrhdocUnits;

  /**
   * Stores the view references handed in by the subclass. _localFieldCount is the subclass's
   * number of observable registration slots and is passed on to ViewDataBinding.
   */
  public WrhdocItemDocNomenclatureChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocBalance, ConstraintLayout wrhdocLayout,
      TextView wrhdocPrice, TextView wrhdocSubtitle, TextView wrhdocTitle, TextView wrhdocUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBalance = wrhdocBalance;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocPrice = wrhdocPrice;
    this.wrhdocSubtitle = wrhdocSubtitle;
    this.wrhdocTitle = wrhdocTitle;
    this.wrhdocUnits = wrhdocUnits;
  }

  public abstract void setViewModel(@Nullable ChoiceDocNomenclatureVm viewModel);

  @Nullable
  public ChoiceDocNomenclatureVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemDocNomenclatureChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocNomenclatureChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the new view is created with no parent.
    return ViewDataBinding.<WrhdocItemDocNomenclatureChoiceBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_choice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomenclatureChoiceBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_choice, root, attachToRoot, component);
  }

  public static WrhdocItemDocNomenclatureChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id, and the cast assumes the view was
    // inflated from this layout.
    return (WrhdocItemDocNomenclatureChoiceBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_choice);
  }
}
