/*
 * Holds the views of a gift line in a discount table, a name TextView, a price TextView and a
 * guideline, together with a bindable TableDiscountGiftInfo view model. It follows the same shape
 * as the plain discount row, but with a different model type and the layout
 * R.layout.wrhdoc_doc_nom_discount_info_table_gift_item. Every bind and inflate overload ends in
 * the superclass bind or inflateInternal with that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the subclass decides how the
 * model reaches the views.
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
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem;

public abstract class WrhdocDocNomDiscountInfoTableGiftItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView wrhdocDiscountName;

  @NonNull
  public final TextView wrhdocDiscountPrice;

  @NonNull
  public final Guideline wrhdocGuideline;

  /**
   * Holds the current model, and is null until setViewModel is called with a value.
   */
  @Bindable
  public DocNomDiscountItem.TableDiscountGiftInfo mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array.
   */
  public WrhdocDocNomDiscountInfoTableGiftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocDiscountName, TextView wrhdocDiscountPrice,
      Guideline wrhdocGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDiscountName = wrhdocDiscountName;
    this.wrhdocDiscountPrice = wrhdocDiscountPrice;
    this.wrhdocGuideline = wrhdocGuideline;
  }

  public static WrhdocDocNomDiscountInfoTableGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoTableGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DocNomDiscountItem.TableDiscountGiftInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DocNomDiscountItem.TableDiscountGiftInfo viewModel);

  @Deprecated
  public static WrhdocDocNomDiscountInfoTableGiftItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass result to this type, so the view is expected to come from this layout.
    return (WrhdocDocNomDiscountInfoTableGiftItemBinding)bind(component, view, R.layout.wrhdoc_doc_nom_discount_info_table_gift_item);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoTableGiftItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoTableGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoTableGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root into a
    // hierarchy.
    return (WrhdocDocNomDiscountInfoTableGiftItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_table_gift_item, null, false, component);
  }
}
