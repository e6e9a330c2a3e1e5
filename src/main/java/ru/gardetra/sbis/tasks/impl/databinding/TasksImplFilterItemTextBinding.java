/*
 * Base binding type for the text filter row layout. It exposes a label view and a title view, and
 * holds the bound TextFilterItemViewModel. Instances for tasks_impl_filter_item_text come from the
 * static inflate and bind helpers. setViewModel is abstract, to be supplied by a subclass.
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

public abstract class TasksImplFilterItemTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tasksImplLabel;

  @NonNull
  public final android.widget.TextView tasksImplTitle;

  /**
   * getViewModel returns this field; only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel mViewModel;

  /**
   * The label and title views arrive already located in the inflated layout; _localFieldCount
   * sizes the observable slots.
   */
  protected TasksImplFilterItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tasksImplLabel,
      android.widget.TextView tasksImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplLabel = tasksImplLabel;
    this.tasksImplTitle = tasksImplTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.filters.TextFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFilterItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tasks_impl_filter_item_text through ViewDataBinding so the caller gets the binding
    // with its views.
    return ViewDataBinding.<TasksImplFilterItemTextBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFilterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the root view.
    return ViewDataBinding.<TasksImplFilterItemTextBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_text, null, false, component);
  }

  public static TasksImplFilterItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFilterItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tasks_impl_filter_item_text; the cast assumes that layout
    // id maps to this type.
    return (TasksImplFilterItemTextBinding)bind(component, view, R.layout.tasks_impl_filter_item_text);
  }
}
