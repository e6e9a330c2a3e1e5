/*
 * Exposes four views of the requirement base-content layout: an attachments list, the content, the
 * details and the header. It also holds a BaseRequirementVM, which a concrete subclass must apply
 * through the abstract setter. inflate builds the tree and bind adopts an existing one, and both
 * use the default binding component. This class has no separate component overload and no
 * one-argument inflate.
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
 * Typed access to the views of notification_list_item_requirement_base_content and its variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemRequirementBaseContentBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.notification.view.documentlistview.DocumentListView notificationAttachments;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM mBaseRequirementVM;

  /**
   * Receives the four views already located in the inflated tree, attachments first, and only
   * stores them. _localFieldCount is handed to the base class to size its observable-field
   * tracking.
   */
  protected NotificationListItemRequirementBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.notification.view.documentlistview.DocumentListView notificationAttachments, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAttachments = notificationAttachments;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
  }

  /**
   * Accepts null; storing the value and refreshing the views is left to the concrete subclass.
   */
  public abstract void setBaseRequirementVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM baseRequirementVM);

  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.requirement.BaseRequirementNotificationVM getBaseRequirementVM() {
    return mBaseRequirementVM;
  }

  @NonNull
  public static NotificationListItemRequirementBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, so the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<NotificationListItemRequirementBaseContentBinding>inflateInternal(inflater, R.layout.notification_list_item_requirement_base_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationListItemRequirementBaseContentBinding bind(@NonNull View view) {
    // Finds the binding already attached to a view inflated from this layout, or creates one for
    // it.
    return (NotificationListItemRequirementBaseContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_requirement_base_content);
  }
}
