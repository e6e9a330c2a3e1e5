/*
 * Holds direct references to a frame layout's progress bar, list and stub view, found by id.
 * inflate creates the layout detached and then calls bind. bind looks up each required view in
 * turn and builds the holder only when all three exist. If one is missing, the labelled block is
 * left early, and that view's id is turned into its resource name for the exception message.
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
 * View binding for the layout catalog_screens_fragment_marked_production_group_choice.
 */
public final class CatalogScreensFragmentMarkedProductionGroupChoiceBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar catalogScreensProgressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView;
  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView catalogScreensStubView;
  private CatalogScreensFragmentMarkedProductionGroupChoiceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.core.widget.ContentLoadingProgressBar catalogScreensProgressBar, @NonNull androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView, @NonNull ru.gardetra.sbis.design.stubview.StubView catalogScreensStubView) {
    this.rootView = rootView;
    this.catalogScreensProgressBar = catalogScreensProgressBar;
    this.catalogScreensRecyclerView = catalogScreensRecyclerView;
    this.catalogScreensStubView = catalogScreensStubView;
  }
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind receives the layout root itself. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_group_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionGroupChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.catalog_screens_progress_bar;
      androidx.core.widget.ContentLoadingProgressBar catalogScreensProgressBar = rootView.findViewById(id);
      if (catalogScreensProgressBar == null) {
        break missingId;
      }

      id = R.id.catalog_screens_recycler_view;
      androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView = rootView.findViewById(id);
      if (catalogScreensRecyclerView == null) {
        break missingId;
      }

      id = R.id.catalog_screens_stub_view;
      ru.gardetra.sbis.design.stubview.StubView catalogScreensStubView = rootView.findViewById(id);
      if (catalogScreensStubView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws.
      return new CatalogScreensFragmentMarkedProductionGroupChoiceBinding((android.widget.FrameLayout) rootView, catalogScreensProgressBar, catalogScreensRecyclerView, catalogScreensStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the list is missing, for example, the message ends with the full resource name of
    // catalog_screens_recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
