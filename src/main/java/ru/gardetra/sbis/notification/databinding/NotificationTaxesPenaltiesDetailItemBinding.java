/*
 * Exposes the details, inspection and person-name TextViews of the
 * notification_taxes_penalties_detail_item layout as final fields, and keeps the
 * TaxesPenaltiesDetailsVM variable that a concrete subclass renders into them. The static inflate
 * overloads and bind all resolve to the same layout resource. Because this class is abstract, the
 * returned object is always an implementing subclass.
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
 * Typed access to the views of notification_taxes_penalties_detail_item and its TaxesPenaltiesDetailsVM variable. The subclass does the actual binding.
 */
public abstract class NotificationTaxesPenaltiesDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationDetails;

  @NonNull
  public final android.widget.TextView notificationInspection;

  @NonNull
  public final android.widget.TextView notificationPersonName;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM mTaxesPenaltiesDetailsVM;

  /**
   * The parameter order is details, inspection, person name. This differs from the views' binding
   * indexes, so the subclass has to pass each view to its matching slot.
   */
  protected NotificationTaxesPenaltiesDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationDetails, android.widget.TextView notificationInspection, android.widget.TextView notificationPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetails = notificationDetails;
    this.notificationInspection = notificationInspection;
    this.notificationPersonName = notificationPersonName;
  }

  /**
   * The implementation stores the value and requests a rebind so the three texts are refreshed.
   */
  public abstract void setTaxesPenaltiesDetailsVM(@Nullable ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM taxesPenaltiesDetailsVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM getTaxesPenaltiesDetailsVM() {
    return mTaxesPenaltiesDetailsVM;
  }

  /**
   * Uses the default binding component; attachToRoot false keeps the view detached while borrowing
   * the parent's layout parameters.
   */
  @NonNull
  public static NotificationTaxesPenaltiesDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout resource and casts the result, so the resource must belong to this
   * binding class.
   */
  @NonNull
  @Deprecated
  public static NotificationTaxesPenaltiesDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationTaxesPenaltiesDetailItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_detail_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the view stays detached and gets no container layout parameters.
   */
  @NonNull
  public static NotificationTaxesPenaltiesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationTaxesPenaltiesDetailItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_detail_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from this same layout, since the result is cast to this type.
   */
  public static NotificationTaxesPenaltiesDetailItemBinding bind(@NonNull View view) {
    return (NotificationTaxesPenaltiesDetailItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_taxes_penalties_detail_item);
  }
}
