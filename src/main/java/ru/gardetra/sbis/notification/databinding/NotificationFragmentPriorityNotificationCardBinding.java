/*
 * Gives callers a typed handle to the single stub list view of the priority notification card
 * layout. This layout has no binding variable, so the class exposes no setter or getter. Callers
 * get an instance from inflate, which builds a new tree, or from bind, which wraps a tree already
 * built from notification_fragment_priority_notification_card. Both paths use the default binding
 * component.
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
 * Typed access to the views of notification_fragment_priority_notification_card and its no variable. The subclass does the actual binding.
 */
public abstract class NotificationFragmentPriorityNotificationCardBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList;

  /**
   * Only one view is passed in because the layout has just the list view besides its root.
   */
  protected NotificationFragmentPriorityNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationItemsList = notificationItemsList;
  }

  @NonNull
  public static NotificationFragmentPriorityNotificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationFragmentPriorityNotificationCardBinding>inflateInternal(inflater, R.layout.notification_fragment_priority_notification_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from this layout, and the cast assumes the binding found for it is
   * of this class.
   */
  public static NotificationFragmentPriorityNotificationCardBinding bind(@NonNull View view) {
    return (NotificationFragmentPriorityNotificationCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_fragment_priority_notification_card);
  }
}
