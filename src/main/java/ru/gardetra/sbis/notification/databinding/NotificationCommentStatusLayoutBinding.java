/*
 * Gives typed access to the notification_comment_status_layout layout, exposing only its
 * notificationDetails text and no bindable variable. Instances come from the inflate overloads or
 * from bind, each using this layout's resource id. The concrete subclass maps the view and hands
 * it to the protected constructor for the final field.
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
 * Typed access to the views of notification_comment_status_layout and no variable. The subclass does the actual binding.
 */
public abstract class NotificationCommentStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationDetails;

  /**
   * The status subclass passes 0 observable fields, since nothing in the layout is observed.
   */
  protected NotificationCommentStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetails = notificationDetails;
  }

  @NonNull
  public static NotificationCommentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCommentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCommentStatusLayoutBinding>inflateInternal(inflater, R.layout.notification_comment_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCommentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<NotificationCommentStatusLayoutBinding>inflateInternal(inflater, R.layout.notification_comment_status_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationCommentStatusLayoutBinding bind(@NonNull View view) {
    // The cast expects a view inflated from notification_comment_status_layout.
    return (NotificationCommentStatusLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_comment_status_layout);
  }
}
