/*
 * Declares the binding for one filter item in the side panel: a selection mark, a person photo, a
 * title text and an included counters binding, plus a bindable view model slot. Static inflate and
 * bind factories route through the ViewDataBinding base with this layout id. The concrete subclass
 * implements setViewModel, which stores the model and schedules the views to be rebound from it.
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

import ru.gardetra.sbis.design.profile.person.PersonImageView;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.FilterItemViewModel;

public abstract class TasksImplSidePanelFilterItemBinding extends ViewDataBinding {
  /**
   * A nested binding for the included counters layout rather than a plain view; the subclass
   * passes the view model's counters into it and drives its binding pass.
   */
  @NonNull
  public final TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters;

  @NonNull
  public final PersonImageView tasksImplPersonPhoto;

  @NonNull
  public final View tasksImplSelectionMark;

  @NonNull
  public final TextView tasksImplTitle;

  /**
   * Set by the subclass's setViewModel; a null model is accepted, and the next pass then binds
   * null and false values.
   */
  @Bindable
  public FilterItemViewModel mViewModel;

  public TasksImplSidePanelFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TasksImplCountersFilterOrFolderBinding tasksImplFolderCounters,
      PersonImageView tasksImplPersonPhoto, View tasksImplSelectionMark, TextView tasksImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplFolderCounters = tasksImplFolderCounters;
    this.tasksImplPersonPhoto = tasksImplPersonPhoto;
    this.tasksImplSelectionMark = tasksImplSelectionMark;
    this.tasksImplTitle = tasksImplTitle;
  }

  @NonNull
  public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplSidePanelFilterItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplSidePanelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view where needed.
    return ViewDataBinding.<TasksImplSidePanelFilterItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_filter_item, null, false, component);
  }

  public static TasksImplSidePanelFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplSidePanelFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of tasks_impl_side_panel_filter_item and casts the binding found for
    // it.
    return (TasksImplSidePanelFilterItemBinding)bind(component, view, R.layout.tasks_impl_side_panel_filter_item);
  }

  @Nullable
  public FilterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable FilterItemViewModel viewModel);
}
