/*
 * Declares the views of a VAT information row: two column guidelines and the name, rate and value
 * texts. It also holds a bindable VatInfoItem.Info view model and static factories that produce a
 * binding for the wrhdoc_item_doc_nom_info_vat layout. The factories either inflate the layout or
 * wrap an existing view, and they return the concrete subclass through this base type.
 * setViewModel is left to that subclass.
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

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel.VatInfoItem;

public abstract class WrhdocItemDocNomInfoVatBinding extends ViewDataBinding {
  @NonNull
  public final Guideline wrhdocFirstColumn;

  @NonNull
  public final Guideline wrhdocSecondColumn;

  @NonNull
  public final TextView wrhdocVatName;

  @NonNull
  public final TextView wrhdocVatRate;

  @NonNull
  public final TextView wrhdocVatValue;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel stores a state.
   */
  @Bindable
  public VatInfoItem.Info mViewModel;

  /**
   * Receives the views already located in the layout and keeps them in final fields;
   * _localFieldCount is passed on to the base class as the number of observed fields.
   */
  public WrhdocItemDocNomInfoVatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline wrhdocFirstColumn, Guideline wrhdocSecondColumn,
      TextView wrhdocVatName, TextView wrhdocVatRate, TextView wrhdocVatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocFirstColumn = wrhdocFirstColumn;
    this.wrhdocSecondColumn = wrhdocSecondColumn;
    this.wrhdocVatName = wrhdocVatName;
    this.wrhdocVatRate = wrhdocVatRate;
    this.wrhdocVatValue = wrhdocVatValue;
  }

  public abstract void setViewModel(@Nullable VatInfoItem.Info viewModel);

  @Nullable
  public VatInfoItem.Info getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root.
   */
  @NonNull
  public static WrhdocItemDocNomInfoVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row with no parent and does not attach it, using the default binding component.
   */
  @NonNull
  public static WrhdocItemDocNomInfoVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomInfoVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomInfoVatBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_info_vat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomInfoVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomInfoVatBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_info_vat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static WrhdocItemDocNomInfoVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomInfoVatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomInfoVatBinding)bind(component, view, R.layout.wrhdoc_item_doc_nom_info_vat);
  }
}
