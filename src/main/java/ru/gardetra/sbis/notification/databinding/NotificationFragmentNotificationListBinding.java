/*
 * Gives callers typed handles to the toolbar and the NotificationListView of the notification list
 * layout, plus a slot for the list presenter. The subclass fills the view fields through the
 * constructor and handles the presenter setter. Instances come from inflate, for a new tree, or
 * from bind, for a view already inflated from notification_fragment_notification_list. Both paths
 * use the default binding component. The presenter is readable through getPresenter once it has
 * been set.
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
 * Typed access to the views of notification_fragment_notification_list and its Presenter variable. The subclass does the actual binding.
 */
public abstract class NotificationFragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar;

  @NonNull
  public final ru.gardetra.sbis.notification.view.NotificationListView notificationListView;

  /**
   * Bindable, so a new presenter can be announced under its BR id; the subclass setter does this.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract.Presenter mPresenter;

  protected NotificationFragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar, ru.gardetra.sbis.notification.view.NotificationListView notificationListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSbisToolbar = notificationSbisToolbar;
    this.notificationListView = notificationListView;
  }

  public abstract void setPresenter(@Nullable ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract.Presenter presenter);

  @Nullable
  public ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NotificationFragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationFragmentNotificationListBinding>inflateInternal(inflater, R.layout.notification_fragment_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the cast assumes the binding resolved for it is of this
   * class.
   */
  public static NotificationFragmentNotificationListBinding bind(@NonNull View view) {
    return (NotificationFragmentNotificationListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_fragment_notification_list);
  }
}
