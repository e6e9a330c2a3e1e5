/*
 * Declares the bindable inputs of the number-attribute row: a NomAttributesVm, a Float start
 * padding and an ObservableInt width. It also provides static factories that inflate the
 * catalog_card_item_attr_number layout or attach to an already inflated view. The setters are
 * abstract and left to the implementing class. The getters only return the protected fields that
 * those setters fill.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_card.R;

public abstract class CatalogCardItemAttrNumberBinding extends ViewDataBinding {
  /**
   * Filled by the subclass setter. It is read again on each rebind rather than copied into the
   * views once.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm mViewModel;

  @Bindable
  protected Float mPadding;

  @Bindable
  protected androidx.databinding.ObservableInt mWidth;

  /**
   * _localFieldCount sizes the table of observable slots the base class tracks for this binding.
   */
  protected CatalogCardItemAttrNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm viewModel);

  @Nullable
  public ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm getViewModel() {
    return mViewModel;
  }

  public abstract void setPadding(@Nullable Float padding);

  @Nullable
  public Float getPadding() {
    return mPadding;
  }

  public abstract void setWidth(@Nullable androidx.databinding.ObservableInt width);

  @Nullable
  public androidx.databinding.ObservableInt getWidth() {
    return mWidth;
  }

  @NonNull
  public static CatalogCardItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply only layout parameters without adding the row to it.
    return ViewDataBinding.<CatalogCardItemAttrNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_attr_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemAttrNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view's layout parameters cannot be resolved against a
    // container at inflation time.
    return ViewDataBinding.<CatalogCardItemAttrNumberBinding>inflateInternal(inflater, R.layout.catalog_card_item_attr_number, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogCardItemAttrNumberBinding bind(@NonNull View view) {
    // Uses the default component, and casts the result, which requires the view to be the root of
    // this number layout.
    return (CatalogCardItemAttrNumberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_attr_number);
  }
}
