/*
 * Declares the data binding for a folder item layout, which holds a name TextView, a status icon
 * TextView, a selection mark View and a nested binding for the counters layout, plus a bindable
 * FolderItemViewModel. The concrete subclass supplies the views through the constructor and
 * implements setViewModel. The static inflate and bind overloads follow the same pattern as the
 * counters binding, using the tasks_impl_folder_item layout.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.folders.FolderItemViewModel;

public abstract class TasksImplFolderItemBinding extends ViewDataBinding {
  /**
   * A nested binding with its own view model slot. Its counter views are driven through
   * tasksImplFolderCounters.setViewModel, independently of mViewModel here.
   */
  @NonNull
  public final TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters;

  @NonNull
  public final TextView tasksImplFolderName;

  @NonNull
  public final TextView tasksImplFolderStatusIcon;

  /**
   * Typed as a plain View, so callers can rely only on View methods such as visibility.
   */
  @NonNull
  public final View tasksImplSelectionMark;

  @Bindable
  public FolderItemViewModel mViewModel;

  /**
   * All four view references are final and cannot be swapped after construction. The nested
   * counters binding is handed in already built.
   */
  public TasksImplFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters, TextView tasksImplFolderName,
      TextView tasksImplFolderStatusIcon, View tasksImplSelectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplFolderCounters = tasksImplFolderCounters;
    this.tasksImplFolderName = tasksImplFolderName;
    this.tasksImplFolderStatusIcon = tasksImplFolderStatusIcon;
    this.tasksImplSelectionMark = tasksImplSelectionMark;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable FolderItemViewModel viewModel);

  @Nullable
  public FolderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the new view is added to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tasks_impl_folder_item and returns the binding created for it, including the nested
    // counters binding.
    return ViewDataBinding.<TasksImplFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without the layout's root
    // layout parameters.
    return ViewDataBinding.<TasksImplFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_folder_item, null, false, component);
  }

  public static TasksImplFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tasks_impl_folder_item. A view from another
    // layout produces a different binding type.
    return (TasksImplFolderItemBinding)bind(component, view, R.layout.tasks_impl_folder_item);
  }
}
