/*
 * Declares the data binding for the counters layout, which holds a LinearLayout container, two
 * count TextViews and a bindable TasksCountersViewModel. The concrete subclass fills the view
 * fields through this constructor and implements setViewModel to push model values into the views.
 * The static inflate overloads create the views from the layout resource. The bind overloads
 * attach a binding to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel;

public abstract class TasksImplCountersFilterOrFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tasksImplCounters;

  @NonNull
  public final TextView tasksImplTotalCount;

  @NonNull
  public final TextView tasksImplUnreadCount;

  @Bindable
  public TasksCountersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   * The three views are final, so they stay fixed for the life of the binding.
   */
  public TasksImplCountersFilterOrFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tasksImplCounters, TextView tasksImplTotalCount,
      TextView tasksImplUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplCounters = tasksImplCounters;
    this.tasksImplTotalCount = tasksImplTotalCount;
    this.tasksImplUnreadCount = tasksImplUnreadCount;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views catch
   * up. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable TasksCountersViewModel viewModel);

  @Nullable
  public TasksCountersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplCountersFilterOrFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplCountersFilterOrFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tasks_impl_counters_filter_or_folder layout and returns the
    // binding created for it, typed here as this class.
    return ViewDataBinding.<TasksImplCountersFilterOrFolderBinding>inflateInternal(inflater, R.layout.tasks_impl_counters_filter_or_folder, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplCountersFilterOrFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplCountersFilterOrFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout's root layout
    // parameters. The caller must attach the view and give it parameters.
    return ViewDataBinding.<TasksImplCountersFilterOrFolderBinding>inflateInternal(inflater, R.layout.tasks_impl_counters_filter_or_folder, null, false, component);
  }

  public static TasksImplCountersFilterOrFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplCountersFilterOrFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from tasks_impl_counters_filter_or_folder. A view
    // from another layout yields a different binding type.
    return (TasksImplCountersFilterOrFolderBinding)bind(component, view, R.layout.tasks_impl_counters_filter_or_folder);
  }
}
