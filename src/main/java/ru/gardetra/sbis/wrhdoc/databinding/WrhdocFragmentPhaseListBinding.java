/*
 * Binds the views of the wrhdoc_fragment_phase_list layout under a CoordinatorLayout root: a
 * collapsing toolbar, a stub view, a filter search panel, a delayed progress bar, a RecyclerView
 * (wrhdocRegulations) and a swipe-refresh layout. Both inflate overloads converge on the
 * three-argument one, which inflates and optionally attaches the tree. bind then collects the six
 * views by id. It returns a binding only when all are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing view.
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

public final class WrhdocFragmentPhaseListBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a CoordinatorLayout
   * without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final StubView wrhdocEmptyView;

  @NonNull
  public final FilterSearchPanel wrhdocFilterSearchPanel;

  @NonNull
  public final DelayProgressBar wrhdocPhaseListProgressBar;

  @NonNull
  public final RecyclerView wrhdocRegulations;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefreshLayout;

  private WrhdocFragmentPhaseListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull StubView wrhdocEmptyView,
      @NonNull FilterSearchPanel wrhdocFilterSearchPanel,
      @NonNull DelayProgressBar wrhdocPhaseListProgressBar, @NonNull RecyclerView wrhdocRegulations,
      @NonNull SwipeRefreshLayout wrhdocSwipeRefreshLayout) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.wrhdocEmptyView = wrhdocEmptyView;
    this.wrhdocFilterSearchPanel = wrhdocFilterSearchPanel;
    this.wrhdocPhaseListProgressBar = wrhdocPhaseListProgressBar;
    this.wrhdocRegulations = wrhdocRegulations;
    this.wrhdocSwipeRefreshLayout = wrhdocSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentPhaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentPhaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from the parent
    // while still returning the layout root itself. bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_phase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentPhaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block replaces six separate throw sites: a null lookup breaks to the shared
    // error path after the block.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_empty_view;
      StubView wrhdocEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocEmptyView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_filter_search_panel;
      FilterSearchPanel wrhdocFilterSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFilterSearchPanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_phase_list_progress_bar;
      DelayProgressBar wrhdocPhaseListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPhaseListProgressBar == null) {
        break missingId;
      }

      // As with the other lookups, a null result here stops the lookups, so
      // wrhdoc_swipe_refresh_layout is not checked once this one fails.
      id = R.id.wrhdoc_regulations;
      RecyclerView wrhdocRegulations = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRegulations == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh_layout;
      SwipeRefreshLayout wrhdocSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefreshLayout == null) {
        break missingId;
      }

      return new WrhdocFragmentPhaseListBinding((CoordinatorLayout) rootView, collapsingToolbar,
          wrhdocEmptyView, wrhdocFilterSearchPanel, wrhdocPhaseListProgressBar, wrhdocRegulations,
          wrhdocSwipeRefreshLayout);
    }
    // Reached only through a break, so id is the last id assigned, i.e. the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
