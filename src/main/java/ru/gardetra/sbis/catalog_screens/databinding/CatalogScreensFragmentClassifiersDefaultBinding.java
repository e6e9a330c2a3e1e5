/*
 * Wraps the default classifiers screen: a LinearLayout column with a toolbar, a filter search
 * panel and a current-folder view. It also holds a pull-to-refresh container with a RecyclerView,
 * a delayed progress bar and an empty-state stub. bind resolves all seven children by id once and
 * throws if any is absent, so every public field is non-null for the life of the binding. Callers
 * either inflate a fresh copy or bind a view that already holds this layout.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog_screens.R;

/**
 * View binding for the layout catalog_screens_fragment_classifiers_default.
 */
public final class CatalogScreensFragmentClassifiersDefaultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar;

  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel searchPanel;

  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView currentFolder;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar progressBar;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView emptyView;

  private CatalogScreensFragmentClassifiersDefaultBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar, @NonNull ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel searchPanel, @NonNull ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView currentFolder, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar progressBar, @NonNull ru.gardetra.sbis.design.stubview.StubView emptyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchPanel = searchPanel;
    this.currentFolder = currentFolder;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFragmentClassifiersDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentClassifiersDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type;
    // attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_classifiers_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentClassifiersDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps out of the labeled block with id still set
    // to that view's id, so the exception names one missing view even if several are absent.
    missingId: {
      id = R.id.toolbar;
      ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_panel;
      ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel searchPanel = rootView.findViewById(id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.current_folder;
      ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView currentFolder = rootView.findViewById(id);
      if (currentFolder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ru.gardetra.sbis.design.stubview.StubView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all children
      // were found.
      return new CatalogScreensFragmentClassifiersDefaultBinding((android.widget.LinearLayout) rootView, toolbar, searchPanel, currentFolder, swipeRefresh, recyclerView, progressBar, emptyView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
