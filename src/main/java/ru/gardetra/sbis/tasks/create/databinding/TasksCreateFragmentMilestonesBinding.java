/*
 * Typed holder for the six views of the tasks_create_fragment_milestones layout: toolbar, search
 * input, folder view, swipe-refresh container, list and stub. It declares no binding variables, so
 * it only gives direct, non-null access to those views. The static inflate overloads forward to
 * ViewDataBinding.inflateInternal with this layout's id and, when no component is passed, with
 * DataBindingUtil's default component. bind wraps a view already inflated from this layout.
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

public abstract class TasksCreateFragmentMilestonesBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView tasksCreateMilestonesFolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tasksCreateMilestonesList;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput tasksCreateMilestonesSearch;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView tasksCreateMilestonesStub;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout tasksCreateMilestonesSwipeRefresh;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar tasksCreateMilestonesToolbar;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must cast each collected
   * view to the matching parameter.
   */
  protected TasksCreateFragmentMilestonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView tasksCreateMilestonesFolder,
      androidx.recyclerview.widget.RecyclerView tasksCreateMilestonesList,
      ru.gardetra.sbis.design.view.input.searchinput.SearchInput tasksCreateMilestonesSearch,
      ru.gardetra.sbis.design.stubview.StubView tasksCreateMilestonesStub,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout tasksCreateMilestonesSwipeRefresh,
      ru.gardetra.sbis.design.toolbar.Toolbar tasksCreateMilestonesToolbar) {
    // TasksCreateFragmentMilestonesBindingImpl passes 0 as the local field count, since nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateMilestonesFolder = tasksCreateMilestonesFolder;
    this.tasksCreateMilestonesList = tasksCreateMilestonesList;
    this.tasksCreateMilestonesSearch = tasksCreateMilestonesSearch;
    this.tasksCreateMilestonesStub = tasksCreateMilestonesStub;
    this.tasksCreateMilestonesSwipeRefresh = tasksCreateMilestonesSwipeRefresh;
    this.tasksCreateMilestonesToolbar = tasksCreateMilestonesToolbar;
  }

  @NonNull
  public static TasksCreateFragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TasksCreateFragmentMilestonesBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_milestones, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateFragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateFragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<TasksCreateFragmentMilestonesBinding>inflateInternal(inflater, R.layout.tasks_create_fragment_milestones, null, false, component);
  }

  public static TasksCreateFragmentMilestonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateFragmentMilestonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; view is expected to be the root of this layout.
    return (TasksCreateFragmentMilestonesBinding)bind(component, view, R.layout.tasks_create_fragment_milestones);
  }
}
