/*
 * Base binding type for the filter section header layout. It exposes the title and the expand and
 * collapse toggle views, and holds the bound HeaderFilterItemViewModel. The static inflate and
 * bind helpers create instances for the tasks_impl_filter_item_header layout. Applying the view
 * model to the views is left to the abstract setViewModel.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplFilterItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksImplTitle;

  @NonNull
  public final android.widget.TextView tasksImplToggleCollapse;

  @NonNull
  public final android.widget.TextView tasksImplToggleExpand;

  /**
   * Returned by getViewModel; written only by a subclass's setViewModel.
   */
  @Bindable
  protected ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel mViewModel;

  /**
   * The toggle views are passed separately from the title so the binding can show and hide each
   * one on its own.
   */
  protected TasksImplFilterItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksImplTitle,
      android.widget.TextView tasksImplToggleCollapse,
      android.widget.TextView tasksImplToggleExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplTitle = tasksImplTitle;
    this.tasksImplToggleCollapse = tasksImplToggleCollapse;
    this.tasksImplToggleExpand = tasksImplToggleExpand;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.filters.HeaderFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tasks_impl_filter_item_header via ViewDataBinding so the binding object, not just
    // the view, is returned.
    return ViewDataBinding.<TasksImplFilterItemHeaderBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<TasksImplFilterItemHeaderBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_header, null, false, component);
  }

  public static TasksImplFilterItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFilterItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tasks_impl_filter_item_header; the cast depends on that
    // layout id resolving to this type.
    return (TasksImplFilterItemHeaderBinding)bind(component, view, R.layout.tasks_impl_filter_item_header);
  }
}
