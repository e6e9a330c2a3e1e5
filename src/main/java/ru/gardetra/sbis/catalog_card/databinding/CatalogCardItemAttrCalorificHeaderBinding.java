/*
 * Declares the data binding for the calorific header row layout, with a NomAttributesVm view
 * model, a Float start padding and an ObservableInt width as variables. Unlike the plain attribute
 * row, its label TextView has an id and is exposed as the public final field catalogCardLabel,
 * fixed by the constructor. The abstract setters are implemented by the concrete binding, and the
 * static inflate and bind methods create or attach an instance for
 * catalog_card_item_attr_calorific_header.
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

public abstract class CatalogCardItemAttrCalorificHeaderBinding extends ViewDataBinding {
  /**
   * The view with id catalog_card_label, so callers can reach it directly without a lookup.
   */
  @NonNull
  public final android.widget.TextView catalogCardLabel;

  @Bindable
  protected ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm mViewModel;

  @Bindable
  protected Float mPadding;

  @Bindable
  protected androidx.databinding.ObservableInt mWidth;

  /**
   * The label view arrives already resolved by the subclass; _localFieldCount is the number of
   * observables that subclass registers.
   */
  protected CatalogCardItemAttrCalorificHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catalogCardLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardLabel = catalogCardLabel;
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

  /**
   * root supplies layout parameters and, only when attachToRoot is true, receives the inflated
   * view.
   */
  @NonNull
  public static CatalogCardItemAttrCalorificHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogCardItemAttrCalorificHeaderBinding>inflateInternal(inflater, R.layout.catalog_card_item_attr_calorific_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCardItemAttrCalorificHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<CatalogCardItemAttrCalorificHeaderBinding>inflateInternal(inflater, R.layout.catalog_card_item_attr_calorific_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the calorific header layout and casts the result to this
   * type.
   */
  public static CatalogCardItemAttrCalorificHeaderBinding bind(@NonNull View view) {
    return (CatalogCardItemAttrCalorificHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_card_item_attr_calorific_header);
  }
}
