/*
 * Gives typed access to the four container views of the tasks_impl_fragment_host_tablet layout:
 * three FragmentContainerView slots and one FrameLayout. Callers either inflate the layout with an
 * inflate overload or wrap an already inflated root with bind, and both routes go through the data
 * binding runtime, which builds the concrete subclass and hands the found views to the protected
 * constructor. The overloads without a component argument only add the app-wide default component
 * and delegate to the deprecated overloads that take it explicitly. The class declares no
 * variables, so the views are all it exposes.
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

public abstract class TasksImplFragmentHostTabletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView tasksImplNavigationHost;

  @NonNull
  public final android.widget.FrameLayout tasksImplPrepare;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView tasksImplSidePanel;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView tasksImplToolbar;

  /**
   * Called only from the generated subclass; the views arrive in parameter order, so changing that
   * order would store the wrong view in each field.
   */
  protected TasksImplFragmentHostTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView tasksImplNavigationHost,
      android.widget.FrameLayout tasksImplPrepare,
      androidx.fragment.app.FragmentContainerView tasksImplSidePanel,
      androidx.fragment.app.FragmentContainerView tasksImplToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplNavigationHost = tasksImplNavigationHost;
    this.tasksImplPrepare = tasksImplPrepare;
    this.tasksImplSidePanel = tasksImplSidePanel;
    this.tasksImplToolbar = tasksImplToolbar;
  }

  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; a non-null root with attachToRoot false still supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding still describes the
    // layout's own views.
    return ViewDataBinding.<TasksImplFragmentHostTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentHostTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without parent-derived
    // layout params; the caller must attach it.
    return ViewDataBinding.<TasksImplFragmentHostTabletBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_host_tablet, null, false, component);
  }

  public static TasksImplFragmentHostTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentHostTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated by data binding; component must be null
    // or a DataBindingComponent, and the result is cast to this type.
    return (TasksImplFragmentHostTabletBinding)bind(component, view, R.layout.tasks_impl_fragment_host_tablet);
  }
}
