/*
 * Gives callers typed handles to the toolbar and the stub list view of the notification card
 * layout, plus a slot for that screen's presenter. The concrete subclass supplies the constructor
 * arguments and keeps track of what needs rebinding. Callers get an instance in one of two ways:
 * inflate builds a fresh view tree, and bind wraps a tree already inflated from the same layout.
 * Both use the default binding component. The presenter is written only through the abstract
 * setter and read back through getPresenter.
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
 * Typed access to the views of notification_fragment_notification_card and its Presenter variable. The subclass does the actual binding.
 */
public abstract class NotificationFragmentNotificationCardBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList;

  /**
   * Marked bindable so a change can be announced to property-change listeners under its BR id; the
   * subclass setter makes that announcement.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract.Presenter mPresenter;

  protected NotificationFragmentNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar, ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSbisToolbar = notificationSbisToolbar;
    this.notificationItemsList = notificationItemsList;
  }

  public abstract void setPresenter(@Nullable ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract.Presenter presenter);

  @Nullable
  public ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NotificationFragmentNotificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationFragmentNotificationCardBinding>inflateInternal(inflater, R.layout.notification_fragment_notification_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from notification_fragment_notification_card; the cast assumes the
   * binding found for it is of this class.
   */
  public static NotificationFragmentNotificationCardBinding bind(@NonNull View view) {
    return (NotificationFragmentNotificationCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_fragment_notification_card);
  }
}
