/*
 * Exposes the header, content and details views of the
 * notification_taxes_penalties_main_content_item layout as final fields, and keeps the
 * TaxesPenaltiesMainContentVM variable that a concrete subclass renders. The static inflate
 * overloads and bind all end at the same layout resource. Because this class is abstract, the
 * returned instance is always a subclass that implements the setter and the binding pass.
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
 * Typed access to the views of notification_taxes_penalties_main_content_item and its TaxesPenaltiesMainContentVM variable. The subclass does the actual binding.
 */
public abstract class NotificationTaxesPenaltiesMainContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @Bindable
  protected ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM mTaxesPenaltiesMainContentVM;

  /**
   * The views arrive already mapped from the inflated hierarchy and are fixed for the lifetime of
   * the binding; _localFieldCount tells the base how many observable fields to track.
   */
  protected NotificationTaxesPenaltiesMainContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
  }

  /**
   * An implementation has to both store the value and schedule a rebind; storing alone leaves the
   * views stale.
   */
  public abstract void setTaxesPenaltiesMainContentVM(@Nullable ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM taxesPenaltiesMainContentVM);

  @Nullable
  public ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM getTaxesPenaltiesMainContentVM() {
    return mTaxesPenaltiesMainContentVM;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static NotificationTaxesPenaltiesMainContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this class's layout resource and casts the result, so the resource must map to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static NotificationTaxesPenaltiesMainContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationTaxesPenaltiesMainContentItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_main_content_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static NotificationTaxesPenaltiesMainContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationTaxesPenaltiesMainContentItemBinding>inflateInternal(inflater, R.layout.notification_taxes_penalties_main_content_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this same layout, or the cast does not hold.
   */
  public static NotificationTaxesPenaltiesMainContentItemBinding bind(@NonNull View view) {
    return (NotificationTaxesPenaltiesMainContentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_taxes_penalties_main_content_item);
  }
}
