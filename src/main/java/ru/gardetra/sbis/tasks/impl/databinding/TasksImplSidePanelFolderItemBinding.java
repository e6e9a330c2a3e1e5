/*
 * Holds the view references and the bindable model for one folder row of a side panel layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass implements setViewModel and the logic that copies a FolderItemViewModel into
 * the views. Callers get an instance through inflate or bind, then set a model. The view fields
 * are final and assigned once by the constructor.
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

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel;

public abstract class TasksImplSidePanelFolderItemBinding extends ViewDataBinding {
  /**
   * Binding of the included counters layout; its own views and model are reached through it, not
   * through fields here.
   */
  @NonNull
  public final TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters;

  @NonNull
  public final TextView tasksImplFolderName;

  @NonNull
  public final TextView tasksImplFolderStatusIcon;

  @NonNull
  public final View tasksImplSelectionMark;

  @NonNull
  public final SwipeableLayout tasksImplSwipeMenu;

  /**
   * Last model passed to setViewModel; it stays null until one is set, and getViewModel returns it
   * as is.
   */
  @Bindable
  public FolderItemViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots to allocate for change
   * listeners; the concrete subclass passes 6.
   */
  public TasksImplSidePanelFolderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters,
      TextView tasksImplFolderName, TextView tasksImplFolderStatusIcon,
      View tasksImplSelectionMark, SwipeableLayout tasksImplSwipeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplFolderCounters = tasksImplFolderCounters;
    this.tasksImplFolderName = tasksImplFolderName;
    this.tasksImplFolderStatusIcon = tasksImplFolderStatusIcon;
    this.tasksImplSelectionMark = tasksImplSelectionMark;
    this.tasksImplSwipeMenu = tasksImplSwipeMenu;
  }

  public abstract void setViewModel(@Nullable FolderItemViewModel viewModel);

  @Nullable
  public FolderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and false, so the view is not attached and
    // no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the folder item layout and returns the binding the library maps to
    // it, typed here by the generic argument.
    return ViewDataBinding.<TasksImplSidePanelFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplSidePanelFolderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_folder_item, null, false, component);
  }

  public static TasksImplSidePanelFolderItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from the folder item layout, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplSidePanelFolderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass lookup is keyed by the folder item layout id, and the result is cast to this
    // type.
    return (TasksImplSidePanelFolderItemBinding)bind(component, view, R.layout.tasks_impl_side_panel_folder_item);
  }
}
