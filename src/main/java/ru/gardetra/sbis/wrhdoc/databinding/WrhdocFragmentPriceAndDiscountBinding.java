/*
 * Gives typed access to the six views the price-and-discount fragment layout must contain, under a
 * CoordinatorLayout root. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up each child by id and either returns an instance with every field set or
 * throws, naming the first id it could not find. An instance only holds these references and never
 * reassigns them.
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
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocFragmentPriceAndDiscountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * CoordinatorLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DelayProgressBar wrhdocProgressBar;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final SearchInput wrhdocSearchInputPanel;

  @NonNull
  public final StubView wrhdocStubView;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private WrhdocFragmentPriceAndDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DelayProgressBar wrhdocProgressBar, @NonNull RecyclerView wrhdocRecyclerView,
      @NonNull SearchInput wrhdocSearchInputPanel, @NonNull StubView wrhdocStubView,
      @NonNull SwipeRefreshLayout wrhdocSwipeRefresh) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.wrhdocProgressBar = wrhdocProgressBar;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocSearchInputPanel = wrhdocSearchInputPanel;
    this.wrhdocStubView = wrhdocStubView;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentPriceAndDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentPriceAndDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and the addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_price_and_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentPriceAndDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path. Because id
    // always holds the id being looked up, a missing progress bar makes the message name
    // wrhdoc_progress_bar, even if later views are missing too.
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // this id.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_progress_bar;
      DelayProgressBar wrhdocProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocProgressBar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_search_input_panel;
      SearchInput wrhdocSearchInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSearchInputPanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_stub_view;
      StubView wrhdocStubView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocStubView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh;
      SwipeRefreshLayout wrhdocSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefresh == null) {
        break missingId;
      }

      return new WrhdocFragmentPriceAndDiscountBinding((CoordinatorLayout) rootView, collapsingToolbar,
          wrhdocProgressBar, wrhdocRecyclerView, wrhdocSearchInputPanel, wrhdocStubView,
          wrhdocSwipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
