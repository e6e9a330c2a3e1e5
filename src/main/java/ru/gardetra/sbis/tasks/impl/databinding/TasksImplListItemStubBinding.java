/*
 * Ties the stub list-item layout to a TasksListStubItem view model and exposes its StubView to
 * callers. Every inflate overload and both bind overloads use R.layout.tasks_impl_list_item_stub.
 * The short overloads supply DataBindingUtil's default component. Subclasses implement
 * setViewModel, and getViewModel reads back the protected mViewModel field that they write.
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

public abstract class TasksImplListItemStubBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView tasksImplListStub;

  @Bindable
  protected ru.gardetra.sbis.tasks.impl.list.TasksListStubItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 1, for the stub content field.
   */
  protected TasksImplListItemStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.stubview.StubView tasksImplListStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplListStub = tasksImplListStub;
  }

  /**
   * Implementations store the value in mViewModel, mark it dirty and request a rebind, so
   * getViewModel returns the last value passed here.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.list.TasksListStubItem viewModel);

  @Nullable
  public ru.gardetra.sbis.tasks.impl.list.TasksListStubItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplListItemStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TasksImplListItemStubBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_stub, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplListItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplListItemStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the inflated view comes back unattached, and the
    // caller adds it to a parent.
    return ViewDataBinding.<TasksImplListItemStubBinding>inflateInternal(inflater, R.layout.tasks_impl_list_item_stub, null, false, component);
  }

  public static TasksImplListItemStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplListItemStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (TasksImplListItemStubBinding)bind(component, view, R.layout.tasks_impl_list_item_stub);
  }
}
