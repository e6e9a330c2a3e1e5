/*
 * Gives callers typed handles to the toolbar and the stub list view of the tender layout, plus a
 * slot for the tender card presenter. The presenter variable has its own BR id,
 * TenderCardPresenter, so its accessors are named after it rather than Presenter. Instances come
 * from inflate or from bind on a tree already built from notification_fragment_tender. Both paths
 * use the default binding component, and the subclass implements the setter.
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
 * Typed access to the views of notification_fragment_tender and its TenderCardPresenter variable. The subclass does the actual binding.
 */
public abstract class NotificationFragmentTenderBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList;

  /**
   * Bindable under the TenderCardPresenter BR id, which the subclass setter uses when notifying
   * listeners.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.ui.tender.TenderCardContract.Presenter mTenderCardPresenter;

  protected NotificationFragmentTenderBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar notificationSbisToolbar, ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSbisToolbar = notificationSbisToolbar;
    this.notificationItemsList = notificationItemsList;
  }

  public abstract void setTenderCardPresenter(@Nullable ru.gardetra.sbis.notification.ui.tender.TenderCardContract.Presenter tenderCardPresenter);

  @Nullable
  public ru.gardetra.sbis.notification.ui.tender.TenderCardContract.Presenter getTenderCardPresenter() {
    // Returns null until setTenderCardPresenter has been called.
    return mTenderCardPresenter;
  }

  @NonNull
  public static NotificationFragmentTenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationFragmentTenderBinding>inflateInternal(inflater, R.layout.notification_fragment_tender, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the cast assumes the binding found for it is of this
   * class.
   */
  public static NotificationFragmentTenderBinding bind(@NonNull View view) {
    return (NotificationFragmentTenderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_fragment_tender);
  }
}
