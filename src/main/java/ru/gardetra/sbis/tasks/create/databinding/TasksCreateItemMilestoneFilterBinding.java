/*
 * Abstract data binding for the milestone filter list item: it exposes the two text views found in
 * the inflated layout and holds the bound MilestoneFilterItemViewModel. Every static factory ends
 * in the data binding library's inflateInternal or bind, with the
 * tasks_create_item_milestone_filter layout id, and gets back the concrete binding for that
 * layout. Callers set the model through the abstract setViewModel and read it back with
 * getViewModel.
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

public abstract class TasksCreateItemMilestoneFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksCreateFilterItemCheck;

  @NonNull
  public final android.widget.TextView tasksCreateFilterTitle;

  @Bindable
  protected ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The concrete subclass
   * passes 1, one slot for the checked field. The views arrive already located in the inflated
   * tree.
   */
  protected TasksCreateItemMilestoneFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksCreateFilterItemCheck,
      android.widget.TextView tasksCreateFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateFilterItemCheck = tasksCreateFilterItemCheck;
    this.tasksCreateFilterTitle = tasksCreateFilterTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params, and the returned root view is not yet added to it.
   */
  @NonNull
  public static TasksCreateItemMilestoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller passes the component that binding adapters
   * receive.
   */
  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemMilestoneFilterBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static TasksCreateItemMilestoneFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TasksCreateItemMilestoneFilterBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static TasksCreateItemMilestoneFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns ViewDataBinding; the layout id selects which
   * concrete binding is built.
   */
  @Deprecated
  public static TasksCreateItemMilestoneFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksCreateItemMilestoneFilterBinding)bind(component, view, R.layout.tasks_create_item_milestone_filter);
  }
}
