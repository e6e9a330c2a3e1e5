/*
 * Holds typed references to the views of the wrhdoc_fragment_employee_list layout, whose root is a
 * CoordinatorLayout: a collapsing toolbar, a delayed progress bar, a RecyclerView, a stub view, a
 * filter search panel and a swipe-refresh layout. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each child by id and passes them all to the private constructor, so
 * an instance exists only once all six views have been found. Callers keep the binding and reach
 * the views through its public final fields, while getRoot gives the top of the tree.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocFragmentEmployeeListBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout, and exposed only through getRoot. It is set from
   * the cast in bind, which throws ClassCastException if the inflated root is another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DelayProgressBar wrhdocEmployeeListProgressBar;

  @NonNull
  public final RecyclerView wrhdocEmployees;

  @NonNull
  public final StubView wrhdocEmptyView;

  @NonNull
  public final FilterSearchPanel wrhdocSearchFilterPanel;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  private WrhdocFragmentEmployeeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DelayProgressBar wrhdocEmployeeListProgressBar,
      @NonNull RecyclerView wrhdocEmployees, @NonNull StubView wrhdocEmptyView,
      @NonNull FilterSearchPanel wrhdocSearchFilterPanel,
      @NonNull SwipeRefreshLayout wrhdocSwipeRefresh) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.wrhdocEmployeeListProgressBar = wrhdocEmployeeListProgressBar;
    this.wrhdocEmployees = wrhdocEmployees;
    this.wrhdocEmptyView = wrhdocEmptyView;
    this.wrhdocSearchFilterPanel = wrhdocSearchFilterPanel;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout root are not resolved against any parent,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentEmployeeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    // Only a full pass of all six lookups reaches the return inside the block.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_employee_list_progress_bar;
      DelayProgressBar wrhdocEmployeeListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocEmployeeListProgressBar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_employees;
      RecyclerView wrhdocEmployees = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocEmployees == null) {
        break missingId;
      }

      id = R.id.wrhdoc_empty_view;
      StubView wrhdocEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocEmptyView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_search_filter_panel;
      FilterSearchPanel wrhdocSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSearchFilterPanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh;
      SwipeRefreshLayout wrhdocSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefresh == null) {
        break missingId;
      }

      return new WrhdocFragmentEmployeeListBinding((CoordinatorLayout) rootView, collapsingToolbar,
          wrhdocEmployeeListProgressBar, wrhdocEmployees, wrhdocEmptyView, wrhdocSearchFilterPanel,
          wrhdocSwipeRefresh);
    }
    // getResourceName gives the full package:type/entry name, for example pkg:id/wrhdoc_employees
    // if the RecyclerView lookup failed. That name is then thrown as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
