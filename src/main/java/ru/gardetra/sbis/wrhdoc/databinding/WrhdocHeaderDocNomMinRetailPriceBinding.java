/*
 * Declares the data-binding holder for the minimum retail price header, exposing its title and
 * description text views. The plain inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout resource to
 * ViewDataBinding, which creates and returns the concrete binding for that layout. No bindable
 * variable is declared here, so a subclass supplies only the rebinding bookkeeping.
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
 * Связка модели и шаблона отображения минимальный розничной цены.
 */
public abstract class WrhdocHeaderDocNomMinRetailPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocDescription;

  @NonNull
  public final TextView wrhdocTitle;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed through unchanged to ViewDataBinding.
   */
  public WrhdocHeaderDocNomMinRetailPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocDescription, TextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocDescription = wrhdocDescription;
    this.wrhdocTitle = wrhdocTitle;
  }

  @NonNull
  public static WrhdocHeaderDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocHeaderDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the wrhdoc_header_doc_nom_min_retail_price layout, because the result
   * is resolved against that layout id.
   */
  public static WrhdocHeaderDocNomMinRetailPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocHeaderDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching follow the root and attachToRoot arguments, as with LayoutInflater.
    // The returned instance is whatever ViewDataBinding builds for this layout id.
    return ViewDataBinding.<WrhdocHeaderDocNomMinRetailPriceBinding>inflateInternal(inflater, R.layout.wrhdoc_header_doc_nom_min_retail_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocHeaderDocNomMinRetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view and give it layout
    // params.
    return ViewDataBinding.<WrhdocHeaderDocNomMinRetailPriceBinding>inflateInternal(inflater, R.layout.wrhdoc_header_doc_nom_min_retail_price, null, false, component);
  }

  @Deprecated
  public static WrhdocHeaderDocNomMinRetailPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for this layout id.
    return (WrhdocHeaderDocNomMinRetailPriceBinding)bind(component, view, R.layout.wrhdoc_header_doc_nom_min_retail_price);
  }
}
