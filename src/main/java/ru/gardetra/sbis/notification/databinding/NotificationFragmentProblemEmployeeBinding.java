/*
 * Gives callers typed handles to the toolbar and the stub list view of the problem employee
 * layout, plus a slot for that screen's presenter. The concrete subclass passes the views to the
 * constructor and implements the presenter setter. Instances come from inflate, for a new tree, or
 * from bind, for a tree already inflated from notification_fragment_problem_employee. Both use the
 * default binding component. getPresenter returns whatever the setter last stored, or null before
 * that.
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
 * Typed access to the views of notification_fragment_problem_employee and its Presenter variable. The subclass does the actual binding.
 */
public abstract class NotificationFragmentProblemEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar notificationToolbar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList;

  /**
   * Bindable, so the subclass setter can notify listeners under the Presenter BR id.
   */
  @Bindable
  protected ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract.Presenter mPresenter;

  protected NotificationFragmentProblemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.toolbar.Toolbar notificationToolbar, ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView notificationItemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationToolbar = notificationToolbar;
    this.notificationItemsList = notificationItemsList;
  }

  public abstract void setPresenter(@Nullable ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract.Presenter presenter);

  @Nullable
  public ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static NotificationFragmentProblemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationFragmentProblemEmployeeBinding>inflateInternal(inflater, R.layout.notification_fragment_problem_employee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout; the cast assumes the binding found for it is of this
   * class.
   */
  public static NotificationFragmentProblemEmployeeBinding bind(@NonNull View view) {
    return (NotificationFragmentProblemEmployeeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_fragment_problem_employee);
  }
}
