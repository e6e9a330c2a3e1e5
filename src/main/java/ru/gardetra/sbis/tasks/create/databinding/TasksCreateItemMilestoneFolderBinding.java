/*
 * Abstract data binding for the milestone folder list item: it exposes the folder title and icon
 * text views and holds the bound FolderMilestoneViewModel. The inflate and bind overloads all
 * funnel into the data binding library with the tasks_create_item_milestone_folder layout id,
 * which yields the concrete binding. The abstract setViewModel stores the model there, and
 * getViewModel returns it.
 */
package ru.gardetra.sbis.tasks.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.create.R;

public abstract class TasksCreateItemMilestoneFolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksCreateItemMilestoneFolder;

  @NonNull
  public final android.widget.TextView tasksCreateItemMilestoneFolderIcon;

  @Bindable
  protected ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, so the base class keeps one observable listener
   * slot, used for the folder title.
   */
  protected TasksCreateItemMilestoneFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksCreateItemMilestoneFolder,
      android.widget.TextView tasksCreateItemMilestoneFolderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateItemMilestoneFolder = tasksCreateItemMilestoneFolder;
    this.tasksCreateItemMilestoneFolderIcon = tasksCreateItemMilestoneFolderIcon;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root is used only for
   * layout params.
   */
  @NonNull
  public static TasksCreateItemMilestoneFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component is handed to binding adapters during binding.
   */
  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemMilestoneFolderBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone_folder, root, attachToRoot, component);
  }

  /**
   * Builds the view tree without a parent, so the caller attaches the returned root and parent
   * layout params are not applied.
   */
  @NonNull
  public static TasksCreateItemMilestoneFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemMilestoneFolderBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone_folder, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, with the default component.
   */
  public static TasksCreateItemMilestoneFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast; the layout id decides which binding
   * class is created.
   */
  @Deprecated
  public static TasksCreateItemMilestoneFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksCreateItemMilestoneFolderBinding)bind(component, view, R.layout.tasks_create_item_milestone_folder);
  }
}
