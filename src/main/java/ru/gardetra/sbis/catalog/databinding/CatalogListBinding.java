/*
 * Gives typed access to the progress bar, empty-state stub, recycler view and swipe-refresh layout
 * of the catalog list layout, whose root is a FrameLayout. Both inflate overloads end in bind,
 * which finds each required view under the root. It builds the binding only if all four are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * View binding for the layout catalog_list.
 */
public final class CatalogListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar catalogCatListProgressBar;

  @NonNull
  public final StubView catalogEmptyView;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  @NonNull
  public final SwipeRefreshLayout catalogSwipeRefresh;

  /**
   * Private: instances come only from bind.
   */
  private CatalogListBinding(@NonNull FrameLayout rootView, @NonNull ContentLoadingProgressBar catalogCatListProgressBar, @NonNull StubView catalogEmptyView, @NonNull RecyclerView catalogRecyclerView, @NonNull SwipeRefreshLayout catalogSwipeRefresh) {
    this.rootView = rootView;
    this.catalogCatListProgressBar = catalogCatListProgressBar;
    this.catalogEmptyView = catalogEmptyView;
    this.catalogRecyclerView = catalogRecyclerView;
    this.catalogSwipeRefresh = catalogSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters; the manual
    // addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id naming the view
    // that was not found; the views are checked in layout order.
    missingId: {
      id = R.id.catalog_cat_list_progress_bar;
      // Searches below the root for the id; a null result means the view is absent.
      ContentLoadingProgressBar catalogCatListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catalogCatListProgressBar == null) {
        break missingId;
      }

      id = R.id.catalog_empty_view;
      StubView catalogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (catalogEmptyView == null) {
        break missingId;
      }

      id = R.id.catalog_recycler_view;
      RecyclerView catalogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerView == null) {
        break missingId;
      }

      id = R.id.catalog_swipeRefresh;
      SwipeRefreshLayout catalogSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (catalogSwipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new CatalogListBinding((FrameLayout) rootView, catalogCatListProgressBar, catalogEmptyView, catalogRecyclerView, catalogSwipeRefresh);
    }
    // Example: with no recycler view, id holds catalog_recycler_view and the message reports its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
