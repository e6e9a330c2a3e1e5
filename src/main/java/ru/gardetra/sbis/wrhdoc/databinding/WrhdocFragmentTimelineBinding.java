/*
 * Holds typed references to the timeline screen's views: a progress bar, a list, a swipe-refresh
 * container and a toolbar, all inside a root LinearLayout. Callers go through inflate, which
 * inflates the layout without attaching it, adds it to the parent if asked, and then hands the
 * root to bind. bind looks up each child by id and builds the holder only when all four are found.
 * getRoot returns that same LinearLayout, so a fragment can return it as its content view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDefaultToolbar;

@SuppressWarnings("unused")
public final class WrhdocFragmentTimelineBinding implements ViewBinding {
  /**
   * The layout's root container, cast in bind. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisProgressBar wrhdocProgressBar;

  @NonNull
  public final SbisList wrhdocRecyclerView;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  @NonNull
  public final DocumentDefaultToolbar wrhdocToolbarView;

  private WrhdocFragmentTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull SbisProgressBar wrhdocProgressBar, @NonNull SbisList wrhdocRecyclerView,
      @NonNull SwipeRefreshLayout wrhdocSwipeRefresh,
      @NonNull DocumentDefaultToolbar wrhdocToolbarView) {
    this.rootView = rootView;
    this.wrhdocProgressBar = wrhdocProgressBar;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
    this.wrhdocToolbarView = wrhdocToolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The view gets no layout params from a parent, and
    // the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent. The parent is still used to build layout params. Setting attachToParent to true
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentTimelineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Views are
    // checked in a fixed order: progress bar, list, swipe refresh, toolbar. If only the toolbar is
    // absent, the first three lookups succeed, the fourth breaks with id set to
    // R.id.wrhdoc_toolbar_view, and the exception names that id.
    missingId: {
      id = R.id.wrhdoc_progressBar;
      SbisProgressBar wrhdocProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocProgressBar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      SbisList wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh;
      SwipeRefreshLayout wrhdocSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_view;
      DocumentDefaultToolbar wrhdocToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarView == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a LinearLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new WrhdocFragmentTimelineBinding((LinearLayout) rootView, wrhdocProgressBar,
          wrhdocRecyclerView, wrhdocSwipeRefresh, wrhdocToolbarView);
    }
    // getResourceName gives the full "package:id/name" form, so the message identifies the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
