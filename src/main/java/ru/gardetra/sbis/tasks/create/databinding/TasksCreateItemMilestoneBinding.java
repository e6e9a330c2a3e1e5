/*
 * Declares the typed holder for the tasks_create_item_milestone layout: five views fixed at
 * construction and a nullable ItemMilestoneViewModel. The static inflate and bind methods route
 * through ViewDataBinding, which builds the concrete subclass for that layout. Callers set the
 * model through setViewModel, which the subclass implements.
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

public abstract class TasksCreateItemMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view_ext.ToggleCheckbox tasksCreateCheckbox;

  @NonNull
  public final android.widget.TextView tasksCreateItemMilestoneStateIcon;

  @NonNull
  public final android.widget.TextView tasksCreateItemMilestoneTerm;

  @NonNull
  public final android.widget.TextView tasksCreateItemMilestoneTitle;

  @NonNull
  public final android.widget.TextView tasksCreatorName;

  /**
   * Protected so the subclass can write it in setViewModel. getViewModel only reads it back.
   */
  @Bindable
  protected ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel mViewModel;

  /**
   * Views are assigned once, in the order the subclass passes them. _localFieldCount is the number
   * of observable slots the subclass uses.
   */
  protected TasksCreateItemMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view_ext.ToggleCheckbox tasksCreateCheckbox,
      android.widget.TextView tasksCreateItemMilestoneStateIcon,
      android.widget.TextView tasksCreateItemMilestoneTerm,
      android.widget.TextView tasksCreateItemMilestoneTitle,
      android.widget.TextView tasksCreatorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateCheckbox = tasksCreateCheckbox;
    this.tasksCreateItemMilestoneStateIcon = tasksCreateItemMilestoneStateIcon;
    this.tasksCreateItemMilestoneTerm = tasksCreateItemMilestoneTerm;
    this.tasksCreateItemMilestoneTitle = tasksCreateItemMilestoneTitle;
    this.tasksCreatorName = tasksCreatorName;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.create.milestones.ItemMilestoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksCreateItemMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned type depends on the layout id, so R.layout.tasks_create_item_milestone must
    // stay in step with this class.
    return ViewDataBinding.<TasksCreateItemMilestoneBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return ViewDataBinding.<TasksCreateItemMilestoneBinding>inflateInternal(inflater, R.layout.tasks_create_item_milestone, null, false, component);
  }

  /**
   * view must be the root of tasks_create_item_milestone, or the cast in the overload below fails.
   */
  public static TasksCreateItemMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateItemMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksCreateItemMilestoneBinding)bind(component, view, R.layout.tasks_create_item_milestone);
  }
}
