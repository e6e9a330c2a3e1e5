/*
 * Holds the views of one discount row, a name TextView, a price TextView and a guideline, together
 * with a bindable DiscountInfo view model. getViewModel reads the field directly. setViewModel is
 * left to the subclass, which also refreshes the views. The static bind and inflate overloads end
 * in the superclass bind or inflateInternal with R.layout.wrhdoc_doc_nom_discount_info_item, and
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class WrhdocDocNomDiscountInfoItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView wrhdocDiscountName;

  @NonNull
  public final TextView wrhdocDiscountPrice;

  @NonNull
  public final Guideline wrhdocGuideline;

  @Bindable
  public DocNomDiscountItem.DiscountInfo mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array.
   */
  public WrhdocDocNomDiscountInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocDiscountName, TextView wrhdocDiscountPrice,
      Guideline wrhdocGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDiscountName = wrhdocDiscountName;
    this.wrhdocDiscountPrice = wrhdocDiscountPrice;
    this.wrhdocGuideline = wrhdocGuideline;
  }

  public static WrhdocDocNomDiscountInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocDocNomDiscountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DocNomDiscountItem.DiscountInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DocNomDiscountItem.DiscountInfo viewModel);

  @Deprecated
  public static WrhdocDocNomDiscountInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoItemBinding)bind(component, view, R.layout.wrhdoc_doc_nom_discount_info_item);
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place the returned root.
   */
  @NonNull
  public static WrhdocDocNomDiscountInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocDocNomDiscountInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WrhdocDocNomDiscountInfoItemBinding)inflateInternal(inflater, R.layout.wrhdoc_doc_nom_discount_info_item, null, false, component);
  }
}
