/*
 * Typed holder for the two views of the tasks_create_executors_selection_fragment layout, a
 * FragmentContainerView and a ProgressBar, plus static factories. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with this layout's id. bind does the same for a view
 * that is already inflated. No binding variables are declared, so an instance only gives access to
 * the views.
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

public abstract class TasksCreateExecutorsSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView tasksCreateExecutorsSelection;

  @NonNull
  public final android.widget.ProgressBar tasksCreateExecutorsSelectionProgress;

  /**
   * Subclasses pass the views already found in the inflated hierarchy; the fields are final and
   * set once here, so they never change for an instance.
   */
  protected TasksCreateExecutorsSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView tasksCreateExecutorsSelection,
      android.widget.ProgressBar tasksCreateExecutorsSelectionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateExecutorsSelection = tasksCreateExecutorsSelection;
    this.tasksCreateExecutorsSelectionProgress = tasksCreateExecutorsSelectionProgress;
  }

  @NonNull
  public static TasksCreateExecutorsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateExecutorsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<TasksCreateExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.tasks_create_executors_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateExecutorsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateExecutorsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root in a
    // container.
    return ViewDataBinding.<TasksCreateExecutorsSelectionFragmentBinding>inflateInternal(inflater, R.layout.tasks_create_executors_selection_fragment, null, false, component);
  }

  public static TasksCreateExecutorsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateExecutorsSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; view is expected to be the root of this layout.
    return (TasksCreateExecutorsSelectionFragmentBinding)bind(component, view, R.layout.tasks_create_executors_selection_fragment);
  }
}
