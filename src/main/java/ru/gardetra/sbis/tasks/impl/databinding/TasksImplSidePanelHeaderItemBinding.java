/*
 * Holds the three text views of a side panel header row (title, collapse and expand toggles) and a
 * bindable HeaderFilterItemViewModel, with static factories bound to the header item layout. A
 * concrete subclass implements setViewModel and copies the model into the views. Callers get an
 * instance through inflate or bind and then set a model.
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

import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.tablet.HeaderFilterItemViewModel;

public abstract class TasksImplSidePanelHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tasksImplTitle;

  @NonNull
  public final TextView tasksImplToggleCollapse;

  @NonNull
  public final TextView tasksImplToggleExpand;

  /**
   * Last model given to setViewModel; null until set, and getViewModel returns it unchanged.
   */
  @Bindable
  public HeaderFilterItemViewModel mViewModel;

  /**
   * Each view reference is assigned once here and cannot change; _localFieldCount sizes the
   * listener slots in the superclass.
   */
  public TasksImplSidePanelHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tasksImplTitle, TextView tasksImplToggleCollapse,
      TextView tasksImplToggleExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplTitle = tasksImplTitle;
    this.tasksImplToggleCollapse = tasksImplToggleCollapse;
    this.tasksImplToggleExpand = tasksImplToggleExpand;
  }

  public abstract void setViewModel(@Nullable HeaderFilterItemViewModel viewModel);

  @Nullable
  public HeaderFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplSidePanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in inflateInternal with the header layout id, like every
    // other inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplSidePanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false through the next overload, so the inflated view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplSidePanelHeaderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TasksImplSidePanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplSidePanelHeaderItemBinding>inflateInternal(inflater, R.layout.tasks_impl_side_panel_header_item, null, false, component);
  }

  public static TasksImplSidePanelHeaderItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplSidePanelHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the header layout id and the result is cast to this type.
    return (TasksImplSidePanelHeaderItemBinding)bind(component, view, R.layout.tasks_impl_side_panel_header_item);
  }
}
