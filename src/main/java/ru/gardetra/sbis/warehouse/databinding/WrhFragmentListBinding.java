/*
 * Holds typed references to the views of the wrh_fragment_list layout: a CoordinatorLayout root
 * with a collapsing toolbar, an empty-state stub, a list, a search panel, a swipe-to-refresh
 * container and a delayed progress bar. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing root to bind, and both paths end in bind. bind looks up
 * each child by id and builds the immutable holder. If any child is absent, bind throws instead of
 * returning a partial object, so every public field is non-null once construction succeeds.
 */
package ru.gardetra.sbis.warehouse.databinding;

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
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.warehouse.R;

public final class WrhFragmentListBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final StubView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchInput searchFilterPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final DelayProgressBar wrhListProgressBar;

  private WrhFragmentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull StubView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SearchInput searchFilterPanel,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull DelayProgressBar wrhListProgressBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchFilterPanel = searchFilterPanel;
    this.swipeRefresh = swipeRefresh;
    this.wrhListProgressBar = wrhListProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: passes a null parent, so nothing is attached and the inflated tree gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching was requested, then adds the view explicitly
    // below, so the returned root is always the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.wrh_fragment_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhFragmentListBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id; only a run where all six lookups succeed reaches the return
    // inside.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      StubView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_panel;
      SearchInput searchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterPanel == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.wrh_list_progress_bar;
      DelayProgressBar wrhListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhListProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new WrhFragmentListBinding((CoordinatorLayout) rootView, collapsingToolbar, emptyView,
          recyclerView, searchFilterPanel, swipeRefresh, wrhListProgressBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example empty_view, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
