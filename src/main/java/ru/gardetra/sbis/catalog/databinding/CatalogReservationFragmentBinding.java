/*
 * Gives typed access to the reservation screen's views: progress bar, empty-state stub, filter
 * search panel, shadow view, current folder view and recycler view, all inside a FrameLayout root.
 * Both inflate overloads delegate to bind, which must find all six required views below the root.
 * The first missing view stops the lookup and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * View binding for the layout catalog_reservation_fragment.
 */
public final class CatalogReservationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, unlike the child views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar catalogCatListReservationProgressBar;

  @NonNull
  public final StubView catalogEmptyView;

  @NonNull
  public final FilterSearchPanel catalogFilterSearchPanel;

  @NonNull
  public final View catalogItemListShadow;

  @NonNull
  public final CurrentFolderView catalogNavigationFolder;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  /**
   * Only bind creates instances, after every lookup succeeds.
   */
  private CatalogReservationFragmentBinding(@NonNull FrameLayout rootView, @NonNull ContentLoadingProgressBar catalogCatListReservationProgressBar, @NonNull StubView catalogEmptyView, @NonNull FilterSearchPanel catalogFilterSearchPanel, @NonNull View catalogItemListShadow, @NonNull CurrentFolderView catalogNavigationFolder, @NonNull RecyclerView catalogRecyclerView) {
    this.rootView = rootView;
    this.catalogCatListReservationProgressBar = catalogCatListReservationProgressBar;
    this.catalogEmptyView = catalogEmptyView;
    this.catalogFilterSearchPanel = catalogFilterSearchPanel;
    this.catalogItemListShadow = catalogItemListShadow;
    this.catalogNavigationFolder = catalogNavigationFolder;
    this.catalogRecyclerView = catalogRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while returning the inflated root itself; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.catalog_reservation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogReservationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves id pointing at the
    // missing view; the checks run in layout order.
    missingId: {
      id = R.id.catalog_cat_list_reservation_progress_bar;
      // Searches below the root only; a null return means the id is absent.
      ContentLoadingProgressBar catalogCatListReservationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (catalogCatListReservationProgressBar == null) {
        break missingId;
      }

      id = R.id.catalog_empty_view;
      StubView catalogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (catalogEmptyView == null) {
        break missingId;
      }

      id = R.id.catalog_filterSearchPanel;
      FilterSearchPanel catalogFilterSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterSearchPanel == null) {
        break missingId;
      }

      id = R.id.catalog_item_list_shadow;
      // Typed as a plain View, so any view class with this id satisfies the check.
      View catalogItemListShadow = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemListShadow == null) {
        break missingId;
      }

      id = R.id.catalog_navigation_folder;
      CurrentFolderView catalogNavigationFolder = ViewBindings.findChildViewById(rootView, id);
      if (catalogNavigationFolder == null) {
        break missingId;
      }

      id = R.id.catalog_recycler_view;
      RecyclerView catalogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, as getRoot promises.
      return new CatalogReservationFragmentBinding((FrameLayout) rootView, catalogCatListReservationProgressBar, catalogEmptyView, catalogFilterSearchPanel, catalogItemListShadow, catalogNavigationFolder, catalogRecyclerView);
    }
    // Example: if the filter search panel is absent, id holds catalog_filterSearchPanel and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
