/*
 * Declares the view handles and the view model slot for the approve-list layout, and offers static
 * factories that either inflate that layout or bind an already inflated view. A concrete subclass
 * receives the views from its mapped bindings array and implements setViewModel. The factory
 * overloads without a component argument pass the default binding component from DataBindingUtil.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public abstract class TasksImplFragmentListApproveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tasksImplDialogsContainer;

  @NonNull
  public final RecyclerView tasksImplListContent;

  @NonNull
  public final HeaderDateView tasksImplListHeaderDate;

  @NonNull
  public final SwipeRefreshLayout tasksImplListRefresh;

  @NonNull
  public final SearchInput tasksImplListSearchFilterPanel;

  @NonNull
  public final LinearLayout tasksImplListSearchParent;

  /**
   * Holds whatever setViewModel last stored and is read back through getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public TasksListViewModel mViewModel;

  /**
   * The views are stored as given. The local field count tells the base class how many observable
   * ids a subclass may register.
   */
  public TasksImplFragmentListApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tasksImplDialogsContainer, RecyclerView tasksImplListContent,
      HeaderDateView tasksImplListHeaderDate, SwipeRefreshLayout tasksImplListRefresh,
      SearchInput tasksImplListSearchFilterPanel, LinearLayout tasksImplListSearchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplDialogsContainer = tasksImplDialogsContainer;
    this.tasksImplListContent = tasksImplListContent;
    this.tasksImplListHeaderDate = tasksImplListHeaderDate;
    this.tasksImplListRefresh = tasksImplListRefresh;
    this.tasksImplListSearchFilterPanel = tasksImplListSearchFilterPanel;
    this.tasksImplListSearchParent = tasksImplListSearchParent;
  }

  /**
   * What setting the model does, whether it only stores it or also schedules a rebind, is decided
   * by the subclass.
   */
  public abstract void setViewModel(@Nullable TasksListViewModel viewModel);

  @Nullable
  public TasksListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentListApproveBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_approve, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentListApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through and may be null.
    return ViewDataBinding.<TasksImplFragmentListApproveBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list_approve, root, attachToRoot, component);
  }

  public static TasksImplFragmentListApproveBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentListApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TasksImplFragmentListApproveBinding)bind(component, view, R.layout.tasks_impl_fragment_list_approve);
  }
}
