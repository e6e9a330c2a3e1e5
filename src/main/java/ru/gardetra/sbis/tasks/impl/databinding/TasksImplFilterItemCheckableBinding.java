/*
 * Base binding type for the checkable filter row layout. It exposes the checkbox, person photo and
 * title views as final fields and holds the bound CheckableFilterItemViewModel. Instances are
 * obtained through the static inflate and bind helpers, which pass the layout id to
 * ViewDataBinding. setViewModel is left abstract for a subclass to implement.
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

public abstract class TasksImplFilterItemCheckableBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.view_ext.ToggleCheckbox tasksImplCheckbox;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonImageView tasksImplPersonPhoto;

  @NonNull
  public final android.widget.TextView tasksImplTitle;

  /**
   * getViewModel reads this field; it is assigned only inside a subclass's setViewModel.
   */
  @Bindable
  protected ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding may track; the three views
   * arrive already located in the inflated layout.
   */
  protected TasksImplFilterItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.view_ext.ToggleCheckbox tasksImplCheckbox,
      ru.gardetra.sbis.design.profile.person.PersonImageView tasksImplPersonPhoto,
      android.widget.TextView tasksImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplCheckbox = tasksImplCheckbox;
    this.tasksImplPersonPhoto = tasksImplPersonPhoto;
    this.tasksImplTitle = tasksImplTitle;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.filters.CheckableFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tasks_impl_filter_item_checkable through ViewDataBinding, so the result is the
    // binding for that layout rather than a bare View.
    return ViewDataBinding.<TasksImplFilterItemCheckableBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TasksImplFilterItemCheckableBinding>inflateInternal(inflater, R.layout.tasks_impl_filter_item_checkable, null, false, component);
  }

  public static TasksImplFilterItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFilterItemCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from tasks_impl_filter_item_checkable; the cast relies on that
    // layout id mapping to this type.
    return (TasksImplFilterItemCheckableBinding)bind(component, view, R.layout.tasks_impl_filter_item_checkable);
  }
}
