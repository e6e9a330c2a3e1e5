/*
 * Gives callers typed access to the eight views of the header layout and to the item they are
 * bound from, plus static ways to inflate the layout or attach to an existing view. Overloads
 * without a component resolve DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking overloads. Those pass the header layout id to ViewDataBinding and cast the
 * result. The item is read through getViewModel and replaced through the abstract setViewModel,
 * whose subclass marks the binding dirty; assigning mViewModel directly skips that step, so the
 * views would not change.
 */
package ru.gardetra.sbis.tasks.shared.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;
import ru.gardetra.sbis.tasks.shared.impl.R;
import ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem;

/**
 * Holds the views of the tasks_shared_impl_selection_window_header layout and its one variable,
 * a FilterWindowHeaderItem. The subclass decides how the views are bound from it.
 */
public abstract class TasksSharedImplSelectionWindowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tasksSharedImplArrowBack;

  @NonNull
  public final View tasksSharedImplBackClickArea;

  @NonNull
  public final Button tasksSharedImplButton;

  @NonNull
  public final TextView tasksSharedImplCounter;

  @NonNull
  public final TextView tasksSharedImplFilterLabel;

  @NonNull
  public final TextView tasksSharedImplIcon;

  @NonNull
  public final TextView tasksSharedImplIconButton;

  @NonNull
  public final AutoScrollSingleLineTextView tasksSharedImplScrollableLabel;

  @Bindable
  public FilterWindowHeaderItem mViewModel;

  /**
   * Views arrive in alphabetical order of field name, and the subclass fills each position from a
   * slot of its bindings array by index; the scrollable label, for example, comes last here but is
   * slot 5 there.
   */
  public TasksSharedImplSelectionWindowHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tasksSharedImplArrowBack, View tasksSharedImplBackClickArea,
      Button tasksSharedImplButton, TextView tasksSharedImplCounter,
      TextView tasksSharedImplFilterLabel, TextView tasksSharedImplIcon,
      TextView tasksSharedImplIconButton,
      AutoScrollSingleLineTextView tasksSharedImplScrollableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksSharedImplArrowBack = tasksSharedImplArrowBack;
    this.tasksSharedImplBackClickArea = tasksSharedImplBackClickArea;
    this.tasksSharedImplButton = tasksSharedImplButton;
    this.tasksSharedImplCounter = tasksSharedImplCounter;
    this.tasksSharedImplFilterLabel = tasksSharedImplFilterLabel;
    this.tasksSharedImplIcon = tasksSharedImplIcon;
    this.tasksSharedImplIconButton = tasksSharedImplIconButton;
    this.tasksSharedImplScrollableLabel = tasksSharedImplScrollableLabel;
  }

  public static TasksSharedImplSelectionWindowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksSharedImplSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null until a model is set; in that state the subclass binds every view from its default
   * values.
   */
  @Nullable
  public FilterWindowHeaderItem getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the item, mark the binding dirty and request a rebind, or the views
   * keep showing the old item.
   */
  public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);

  @Deprecated
  public static TasksSharedImplSelectionWindowHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowHeaderBinding)bind(bindingComponent, view, R.layout.tasks_shared_impl_selection_window_header);
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_shared_impl_selection_window_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller adds the returned root
   * itself.
   */
  @NonNull
  public static TasksSharedImplSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksSharedImplSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (TasksSharedImplSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tasks_shared_impl_selection_window_header, null, false, bindingComponent);
  }
}
