/*
 * Declares view handles for the main tasks list layout, and offers static factories that inflate
 * it or bind an existing view. Besides the search panel, date header, refresh layout, list and
 * dialogs container that the approve layout also has, this layout adds a coordinator, an app bar,
 * a collapsing toolbar layout with a Toolbar, a title view and a FragmentContainerView. Subclasses
 * pass these views in from their mapped bindings and implement setViewModel; the overloads without
 * a component argument use the default binding component.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.list_header.HeaderDateView;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.tasks.impl.R;
import ru.gardetra.sbis.tasks.impl.list.TasksListViewModel;

public abstract class TasksImplFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final SbisTitleView tasksImplCollapsingListTitle;

  @NonNull
  public final FrameLayout tasksImplDialogsContainer;

  @NonNull
  public final AppBarLayout tasksImplListAppBar;

  @NonNull
  public final Toolbar tasksImplListCollapsingToolbar;

  @NonNull
  public final CollapsingToolbarLayout tasksImplListCollapsingToolbarLayout;

  @NonNull
  public final RecyclerView tasksImplListContent;

  @NonNull
  public final CoordinatorLayout tasksImplListCoordinator;

  @NonNull
  public final HeaderDateView tasksImplListHeaderDate;

  @NonNull
  public final SwipeRefreshLayout tasksImplListRefresh;

  @NonNull
  public final SearchInput tasksImplListSearchFilterPanel;

  @NonNull
  public final LinearLayout tasksImplListSearchParent;

  @NonNull
  public final FragmentContainerView tasksImplListToolbarTabs;

  /**
   * Holds the model last stored by setViewModel and is returned by getViewModel; it is null until
   * set.
   */
  @Bindable
  public TasksListViewModel mViewModel;

  /**
   * Each view is stored as passed, in the order the subclass casts them from its bindings. The
   * local field count is forwarded to the base class as the number of observable ids the subclass
   * may register.
   */
  public TasksImplFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTitleView tasksImplCollapsingListTitle,
      FrameLayout tasksImplDialogsContainer, AppBarLayout tasksImplListAppBar,
      Toolbar tasksImplListCollapsingToolbar, CollapsingToolbarLayout tasksImplListCollapsingToolbarLayout,
      RecyclerView tasksImplListContent, CoordinatorLayout tasksImplListCoordinator,
      HeaderDateView tasksImplListHeaderDate, SwipeRefreshLayout tasksImplListRefresh,
      SearchInput tasksImplListSearchFilterPanel, LinearLayout tasksImplListSearchParent,
      FragmentContainerView tasksImplListToolbarTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplCollapsingListTitle = tasksImplCollapsingListTitle;
    this.tasksImplDialogsContainer = tasksImplDialogsContainer;
    this.tasksImplListAppBar = tasksImplListAppBar;
    this.tasksImplListCollapsingToolbar = tasksImplListCollapsingToolbar;
    this.tasksImplListCollapsingToolbarLayout = tasksImplListCollapsingToolbarLayout;
    this.tasksImplListContent = tasksImplListContent;
    this.tasksImplListCoordinator = tasksImplListCoordinator;
    this.tasksImplListHeaderDate = tasksImplListHeaderDate;
    this.tasksImplListRefresh = tasksImplListRefresh;
    this.tasksImplListSearchFilterPanel = tasksImplListSearchFilterPanel;
    this.tasksImplListSearchParent = tasksImplListSearchParent;
    this.tasksImplListToolbarTabs = tasksImplListToolbarTabs;
  }

  /**
   * Whether setting a model schedules a rebind is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable TasksListViewModel viewModel);

  @Nullable
  public TasksListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload taking a parent lets the caller choose whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding the root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TasksImplFragmentListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TasksImplFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component may be null.
    return ViewDataBinding.<TasksImplFragmentListBinding>inflateInternal(inflater, R.layout.tasks_impl_fragment_list, root, attachToRoot, component);
  }

  public static TasksImplFragmentListBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type from the base class's bind for this layout's id.
    return (TasksImplFragmentListBinding)bind(component, view, R.layout.tasks_impl_fragment_list);
  }
}
