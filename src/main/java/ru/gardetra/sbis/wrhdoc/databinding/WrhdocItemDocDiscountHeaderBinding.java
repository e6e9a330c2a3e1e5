/*
 * Declares the binding for the header row of a document's discount list. It exposes only the name
 * text view and has no bindable variable. The static inflate and bind helpers create or attach a
 * binding for the wrhdoc_item_doc_discount_header layout, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * Биндинг строки заголовка списка скидок документа.
 */
public abstract class WrhdocItemDocDiscountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocName;

  /**
   * With no variable to observe, the header's only state is the name view passed in here.
   */
  public WrhdocItemDocDiscountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocName = wrhdocName;
  }

  @NonNull
  public static WrhdocItemDocDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemDocDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflating without a parent leaves the row unattached and ignores parent layout parameters.
      return ViewDataBinding.<WrhdocItemDocDiscountHeaderBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.wrhdoc_item_doc_discount_header, root, attachToRoot, component);
  }

  public static WrhdocItemDocDiscountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocDiscountHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is cast to the header type.
    return (WrhdocItemDocDiscountHeaderBinding)ViewDataBinding.bind(component, view, R.layout.wrhdoc_item_doc_discount_header);
  }
}
