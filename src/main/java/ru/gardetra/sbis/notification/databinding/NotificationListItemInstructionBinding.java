/*
 * Exposes an inflated or bound notification_list_item_instruction layout as five typed view fields
 * and holds two bindable variables, the view model and the button handler. Callers get an instance
 * from an inflate overload or from bind, and each one resolves this layout's resource id through
 * the ViewDataBinding factory. Data then arrives through the two abstract setters, which a
 * subclass implements. The getters only read the stored fields.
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
 * Typed access to the views of notification_list_item_instruction and its InstructionSignVM and ButtonActionHandler variables. The subclass does the actual binding.
 */
public abstract class NotificationListItemInstructionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so it is the same view instance for the
   * binding's whole life.
   */
  @NonNull
  public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

  @NonNull
  public final ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent;

  @NonNull
  public final android.widget.TextView notificationDetails;

  @NonNull
  public final android.widget.TextView notificationButton;

  @NonNull
  public final android.widget.TextView notificationStatus;

  /**
   * Last value passed to setInstructionSignVM; protected so the subclass can read it while
   * binding, and null until set.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM mInstructionSignVM;

  /**
   * Null until setButtonActionHandler is called; the subclass reads it when a click arrives, not
   * when binding.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler mButtonActionHandler;

  /**
   * Stores views the subclass has already resolved from the layout; _localFieldCount is how many
   * observable objects the subclass tracks.
   */
  protected NotificationListItemInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader, ru.gardetra.sbis.notification.view.layout.NotificationContentLayout notificationContent, android.widget.TextView notificationDetails, android.widget.TextView notificationButton, android.widget.TextView notificationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationHeader = notificationHeader;
    this.notificationContent = notificationContent;
    this.notificationDetails = notificationDetails;
    this.notificationButton = notificationButton;
    this.notificationStatus = notificationStatus;
  }

  /**
   * Abstract so the subclass can both store the value and mark bindings dirty; null is accepted.
   */
  public abstract void setInstructionSignVM(@Nullable ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM instructionSignVM);

  /**
   * Returns the stored field as is, without waiting for or forcing pending bindings.
   */
  @Nullable
  public ru.gardetra.sbis.notification.data.viewmodel.instruction.InstructionNotificationVM getInstructionSignVM() {
    return mInstructionSignVM;
  }

  public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler buttonActionHandler);

  @Nullable
  public ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler getButtonActionHandler() {
    return mButtonActionHandler;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so both share one
   * path.
   */
  @NonNull
  public static NotificationListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static NotificationListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemInstructionBinding>inflateInternal(inflater, R.layout.notification_list_item_instruction, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static NotificationListItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationListItemInstructionBinding>inflateInternal(inflater, R.layout.notification_list_item_instruction, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NotificationListItemInstructionBinding bind(@NonNull View view) {
    return (NotificationListItemInstructionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_list_item_instruction);
  }
}
