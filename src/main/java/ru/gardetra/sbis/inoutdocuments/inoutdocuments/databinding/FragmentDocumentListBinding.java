/*
 * Holds typed references to the document-list screen: a LinearLayout root and ten descendant
 * views, among them the toolbar, app bar, collapsing toolbar, coordinator, swipe-refresh
 * container, progress bar, RecyclerView and search panel. Callers either inflate the layout or
 * pass an existing root to bind. bind looks each view up in a fixed order and either returns a
 * fully populated instance or throws, naming the first view it could not find. Every field is
 * final and non-null, so a returned binding has no gaps to check.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar.InOutDocumentToolbar;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the root's own ID name.
   */
  @NonNull
  public final LinearLayout documentlistLayout;

  @NonNull
  public final InOutDocumentToolbar inOutToolbar;

  @NonNull
  public final AppBarLayout inoutAppBarLayout;

  @NonNull
  public final FrameLayout inoutBody;

  @NonNull
  public final CollapsingToolbarLayout inoutCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout inoutCoordinatorLayout;

  @NonNull
  public final ContentLoadingProgressBar inoutListProgressBar;

  @NonNull
  public final RecyclerView inoutRecyclerView;

  @NonNull
  public final SearchInput inoutSearchFilterPanel;

  @NonNull
  public final SwipeRefreshLayout inoutSwipeRefresh;

  @NonNull
  public final LinearLayout inoutToolbarContainer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentDocumentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentlistLayout, @NonNull InOutDocumentToolbar inOutToolbar,
      @NonNull AppBarLayout inoutAppBarLayout, @NonNull FrameLayout inoutBody,
      @NonNull CollapsingToolbarLayout inoutCollapsingToolbar,
      @NonNull CoordinatorLayout inoutCoordinatorLayout,
      @NonNull ContentLoadingProgressBar inoutListProgressBar,
      @NonNull RecyclerView inoutRecyclerView, @NonNull SearchInput inoutSearchFilterPanel,
      @NonNull SwipeRefreshLayout inoutSwipeRefresh, @NonNull LinearLayout inoutToolbarContainer) {
    this.rootView = rootView;
    this.documentlistLayout = documentlistLayout;
    this.inOutToolbar = inOutToolbar;
    this.inoutAppBarLayout = inoutAppBarLayout;
    this.inoutBody = inoutBody;
    this.inoutCollapsingToolbar = inoutCollapsingToolbar;
    this.inoutCoordinatorLayout = inoutCoordinatorLayout;
    this.inoutListProgressBar = inoutListProgressBar;
    this.inoutRecyclerView = inoutRecyclerView;
    this.inoutSearchFilterPanel = inoutSearchFilterPanel;
    this.inoutSwipeRefresh = inoutSwipeRefresh;
    this.inoutToolbarContainer = inoutToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no parent-derived layout params;
    // callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root itself is this view, so it needs no lookup and can never be reported as missing;
      // a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout documentlistLayout = (LinearLayout) rootView;

      // Lookups run in alphabetical order of ID name, which decides the reported view when several
      // are absent. With both inout_body and inout_recycler_view missing, the block breaks at
      // inout_body and only that name is reported. Each lookup searches the root's descendants,
      // not the root itself.
      id = R.id.in_out_toolbar;
      InOutDocumentToolbar inOutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inOutToolbar == null) {
        break missingId;
      }

      id = R.id.inout_app_bar_layout;
      AppBarLayout inoutAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inoutAppBarLayout == null) {
        break missingId;
      }

      id = R.id.inout_body;
      FrameLayout inoutBody = ViewBindings.findChildViewById(rootView, id);
      if (inoutBody == null) {
        break missingId;
      }

      id = R.id.inout_collapsing_toolbar;
      CollapsingToolbarLayout inoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inoutCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.inout_coordinator_layout;
      CoordinatorLayout inoutCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (inoutCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.inout_list_progress_bar;
      ContentLoadingProgressBar inoutListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inoutListProgressBar == null) {
        break missingId;
      }

      id = R.id.inout_recycler_view;
      RecyclerView inoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.inout_search_filter_panel;
      SearchInput inoutSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (inoutSearchFilterPanel == null) {
        break missingId;
      }

      id = R.id.inout_swipe_refresh;
      SwipeRefreshLayout inoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (inoutSwipeRefresh == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all ten views were found.
      id = R.id.inout_toolbar_container;
      LinearLayout inoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (inoutToolbarContainer == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView for getRoot and once as
      // documentlistLayout.
      return new FragmentDocumentListBinding((LinearLayout) rootView, documentlistLayout,
          inOutToolbar, inoutAppBarLayout, inoutBody, inoutCollapsingToolbar,
          inoutCoordinatorLayout, inoutListProgressBar, inoutRecyclerView, inoutSearchFilterPanel,
          inoutSwipeRefresh, inoutToolbarContainer);
    }
    // id still holds the failing ID from the block above; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
