/*
 * Declares the binding for the list action buttons layout: a floating button panel root holding a
 * round create button and a process button, exposed as final fields. Callers get an instance
 * through the static inflate or bind factories. The non-deprecated factories pass
 * DataBindingUtil's default component to their deprecated counterparts. Those hand this layout id
 * to the ViewDataBinding base, which inflates the layout or looks up the concrete binding.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplListActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final SbisFloatingButtonPanel tasksImplListActionsContainer;

  @NonNull
  public final SbisRoundButton tasksImplListActionsCreate;

  @NonNull
  public final SbisButton tasksImplListActionsProcess;

  /**
   * The three views arrive already resolved by the concrete subclass; the local field count goes
   * straight to the base class, which sizes its observable registrations from it.
   */
  public TasksImplListActionButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisFloatingButtonPanel tasksImplListActionsContainer,
      SbisRoundButton tasksImplListActionsCreate, SbisButton tasksImplListActionsProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplListActionsContainer = tasksImplListActionsContainer;
    this.tasksImplListActionsCreate = tasksImplListActionsCreate;
    this.tasksImplListActionsProcess = tasksImplListActionsProcess;
  }

  @NonNull
  public static TasksImplListActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplListActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplListActionButtonsBinding>inflateInternal(inflater, R.layout.tasks_impl_list_action_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplListActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TasksImplListActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<TasksImplListActionButtonsBinding>inflateInternal(inflater, R.layout.tasks_impl_list_action_buttons, null, false, component);
  }

  public static TasksImplListActionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplListActionButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of tasks_impl_list_action_buttons; the binding found for
    // it is cast to this type.
    return (TasksImplListActionButtonsBinding)bind(component, view, R.layout.tasks_impl_list_action_buttons);
  }
}
