/*
 * Declares the typed binding for the name-and-value item layout: it holds the
 * TaxesPenaltiesNameValueVM reference and offers factory methods that inflate or bind that layout
 * and return the binding. It exposes no child views; the subclass keeps its own views and writes
 * the model into them.
 */
package ru.gardetra.sbis.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification.R;

/**
 * Typed access to the views of notification_taxes_penalties_name_value_item and its TaxesPenaltiesNameValueVM variable. The subclass does the actual binding.
 */
public abstract class NotificationTaxesPenaltiesNameValueItemBinding extends ViewDataBinding {
  /**
   * The bindable model last given to setTaxesPenaltiesNameValueVM; it is null until then, and
   * getTaxesPenaltiesNameValueVM returns it as is.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM mTaxesPenaltiesNameValueVM;

  protected NotificationTaxesPenaltiesNameValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setTaxesPenaltiesNameValueVM(@Nullable ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM taxesPenaltiesNameValueVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM getTaxesPenaltiesNameValueVM() {
    return mTaxesPenaltiesNameValueVM;
  }

  @NonNull
  public static NotificationTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<NotificationTaxesPenaltiesNameValueItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_name_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<NotificationTaxesPenaltiesNameValueItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_name_value_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationTaxesPenaltiesNameValueItemBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (NotificationTaxesPenaltiesNameValueItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_taxes_penalties_name_value_item);
  }
}
