/*
 * Abstract data binding for the regulation folder list item: it exposes the folder title and icon
 * text views and holds the bound FolderRegulationViewModel. Each static factory ends in the data
 * binding library with the tasks_create_item_regulation_folder layout id, which produces the
 * concrete binding. The abstract setViewModel sets the model and getViewModel returns the stored
 * one.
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

public abstract class TasksCreateItemRegulationFolderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksCreateItemRegulationFolder;

  @NonNull
  public final android.widget.TextView tasksCreateItemRegulationFolderIcon;

  @Bindable
  protected ru.gardetra.sbis.tasks.create.regulations.FolderRegulationViewModel mViewModel;

  /**
   * _localFieldCount is 1 from the subclass: a single listener slot for the observable title.
   */
  protected TasksCreateItemRegulationFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksCreateItemRegulationFolder,
      android.widget.TextView tasksCreateItemRegulationFolderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateItemRegulationFolder = tasksCreateItemRegulationFolder;
    this.tasksCreateItemRegulationFolderIcon = tasksCreateItemRegulationFolderIcon;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.regulations.FolderRegulationViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.create.regulations.FolderRegulationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root gives layout params and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static TasksCreateItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component that is passed on to binding adapters.
   */
  @Deprecated
  @NonNull
  public static TasksCreateItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemRegulationFolderBinding>inflateInternal(inflater, R.layout.tasks_create_item_regulation_folder, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root carries no parent layout params until the caller adds
   * it.
   */
  @NonNull
  public static TasksCreateItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemRegulationFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemRegulationFolderBinding>inflateInternal(inflater, R.layout.tasks_create_item_regulation_folder, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static TasksCreateItemRegulationFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind returns ViewDataBinding, so the result is cast; the layout id determines the binding
   * class.
   */
  @Deprecated
  public static TasksCreateItemRegulationFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksCreateItemRegulationFolderBinding)bind(component, view, R.layout.tasks_create_item_regulation_folder);
  }
}
