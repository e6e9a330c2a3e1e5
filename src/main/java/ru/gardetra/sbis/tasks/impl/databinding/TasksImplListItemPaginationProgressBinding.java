/*
 * Gives typed access to the ProgressBar of the tasks_impl_list_item_pagination_progress layout,
 * together with a TasksListPaginationProgress view model. Instances come from inflating the layout
 * or from wrapping an existing root with bind, both through the data binding runtime, which builds
 * the concrete subclass and passes the progress bar to the protected constructor. The overloads
 * without a component add the app-wide default and forward to the deprecated ones. setViewModel is
 * implemented by the subclass, which stores the model and schedules a rebind that drives the
 * progress bar's visibility.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplListItemPaginationProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar tasksImplListProgress;

  @Bindable
  protected ru.gardetra.sbis.tasks.impl.list.TasksListPaginationProgress mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one slot for the observable it watches.
   */
  protected TasksImplListItemPaginationProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar tasksImplListProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplListProgress = tasksImplListProgress;
  }

  /**
   * Accepts null; the subclass then hides the progress bar on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListPaginationProgress viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.list.TasksListPaginationProgress getViewModel() {
    // Returns the model last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static TasksImplListItemPaginationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemPaginationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root.
    return ViewDataBinding.<TasksImplListItemPaginationProgressBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_pagination_progress, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplListItemPaginationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemPaginationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<TasksImplListItemPaginationProgressBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_pagination_progress, null, false, component);
  }

  public static TasksImplListItemPaginationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplListItemPaginationProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root as inflated by data binding, and component must be null
    // or a DataBindingComponent.
    return (TasksImplListItemPaginationProgressBinding)bind(component, view, R.layout.tasks_impl_list_item_pagination_progress);
  }
}
