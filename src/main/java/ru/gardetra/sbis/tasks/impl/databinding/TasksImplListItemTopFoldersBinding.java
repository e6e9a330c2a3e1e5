/*
 * Ties the top-folders list-item layout to a TasksListTopFoldersItem view model and exposes its
 * FoldersView to callers. Every inflate overload and both bind overloads use
 * R.layout.tasks_impl_list_item_top_folders. The short overloads supply DataBindingUtil's default
 * component. Subclasses implement setViewModel, and getViewModel returns the mViewModel field that
 * they set.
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

public abstract class TasksImplListItemTopFoldersBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.folders.FoldersView tasksImplFolders;

  @Bindable
  protected ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 1, for the title field.
   */
  protected TasksImplListItemTopFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.folders.FoldersView tasksImplFolders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplFolders = tasksImplFolders;
  }

  /**
   * Implementations store the value in mViewModel, set a dirty bit and request a rebind, so the
   * layout follows the new item on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.list.TasksListTopFoldersItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplListItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplListItemTopFoldersBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_top_folders, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplListItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller places into
    // its own parent.
    return ViewDataBinding.<TasksImplListItemTopFoldersBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_top_folders, null, false, component);
  }

  public static TasksImplListItemTopFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplListItemTopFoldersBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksImplListItemTopFoldersBinding)bind(component, view, R.layout.tasks_impl_list_item_top_folders);
  }
}
