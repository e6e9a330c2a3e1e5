/*
 * Base binding type for the "more" filter row layout. It exposes a single title view and holds the
 * bound MoreFilterItemViewModel. The static inflate and bind helpers create instances for
 * tasks_impl_filter_item_more. setViewModel stays abstract for a subclass.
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

public abstract class TasksImplFilterItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksImplTitle;

  /**
   * getViewModel reads this field; only a subclass's setViewModel writes it.
   */
  @Bindable
  protected ru.gardetra.sbis.tasks.impl.filters.MoreFilterItemViewModel mViewModel;

  /**
   * The single title view comes already located in the inflated layout, and _localFieldCount sizes
   * the observable slots.
   */
  protected TasksImplFilterItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplTitle = tasksImplTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.MoreFilterItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.filters.MoreFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tasks_impl_filter_item_more through ViewDataBinding and returns its binding.
    return ViewDataBinding.<TasksImplFilterItemMoreBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return ViewDataBinding.<TasksImplFilterItemMoreBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_more, null, false, component);
  }

  public static TasksImplFilterItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFilterItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tasks_impl_filter_item_more view; the cast expects that layout id
    // to yield this type.
    return (TasksImplFilterItemMoreBinding)bind(component, view, R.layout.tasks_impl_filter_item_more);
  }
}
