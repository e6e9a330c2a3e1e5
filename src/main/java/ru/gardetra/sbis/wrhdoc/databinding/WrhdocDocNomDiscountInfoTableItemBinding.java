/*
 * Abstract binding for one row of the discount table. It holds three TextViews for name, price and
 * amount, plus a @Bindable TableDiscountInfo view model. The subclass supplies setViewModel and
 * fills the views in executeBindings, while this class only stores what its constructor receives.
 * Its bind and inflate overloads reach ViewDataBinding.bind or inflateInternal with
 * R.layout.wrhdoc_doc_nom_discount_info_table_item, and the short overloads substitute
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem;

/**
 * Строка таблицы скидок: название, цена и сумма скидки (TableDiscountInfo).
 */
public abstract class WrhdocDocNomDiscountInfoTableItemBinding extends ViewDataBinding {

  /**
   * Receives TableDiscountInfo.getName() on each bind; the Impl supplies it from mapped slot 1.
   */
  @NonNull
  public final TextView wrhdocDiscountName;

  /**
   * Receives the price BigDecimal through BindingAttributeKt.setDocumentSum; comes from slot 2.
   */
  @NonNull
  public final TextView wrhdocDiscountPrice;

  /**
   * Receives the amount through the same setDocumentSum adapter; comes from slot 3.
   */
  @NonNull
  public final TextView wrhdocDiscountAmount;

  /**
   * Written by setViewModel. If it is null, the next bind sets all three texts from null values.
   */
  @Bindable
  public DocNomDiscountItem.TableDiscountInfo mViewModel;

  /**
   * The views arrive in name, price, amount order; the Impl passes mapped slots 1, 2 and 3 in that
   * order.
   */
  public WrhdocDocNomDiscountInfoTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      TextView wrhdocDiscountName,
      TextView wrhdocDiscountPrice,
      TextView wrhdocDiscountAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDiscountName = wrhdocDiscountName;
    this.wrhdocDiscountPrice = wrhdocDiscountPrice;
    this.wrhdocDiscountAmount = wrhdocDiscountAmount;
  }

  public static WrhdocDocNomDiscountInfoTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DocNomDiscountItem.TableDiscountInfo getViewModel() {
    return mViewModel;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1 and requests a rebind, so the views change on
   * the following executeBindings.
   */
  public abstract void setViewModel(@Nullable DocNomDiscountItem.TableDiscountInfo viewModel);

  @Deprecated
  public static WrhdocDocNomDiscountInfoTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoTableItemBinding)bind(component, view, R.layout.wrhdoc_doc_nom_discount_info_table_item);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoTableItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent.
    return (WrhdocDocNomDiscountInfoTableItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_item, null, false, component);
  }
}
