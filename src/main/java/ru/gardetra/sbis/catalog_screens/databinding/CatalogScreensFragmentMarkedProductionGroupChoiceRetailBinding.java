/*
 * Holds direct references to the retail group choice screen's back button, progress bar, list and
 * stub view. inflate builds the layout without attaching it, adds it to the parent when asked, and
 * then calls bind. bind checks the four ids in order and returns a holder only when every view is
 * found. The first missing view stops the search, and its resource name goes into a
 * NullPointerException.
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
 * View binding for the layout catalog_screens_fragment_marked_production_group_choice_retail.
 */
public final class CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.Button catalogScreensBtnBack;
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar catalogScreensProgressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView;
  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView catalogScreensStubView;
  private CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.Button catalogScreensBtnBack, @NonNull androidx.core.widget.ContentLoadingProgressBar catalogScreensProgressBar, @NonNull androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView, @NonNull ru.gardetra.sbis.design.stubview.StubView catalogScreensStubView) {
    this.rootView = rootView;
    this.catalogScreensBtnBack = catalogScreensBtnBack;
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
  public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed only when attachToParent is true, since addView on a null parent would
    // throw.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_group_choice_retail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which id is reported. If both the back button and the list are
      // missing, only the back button's name appears, because the block is left at the first
      // failed lookup.
      id = R.id.catalog_screens_btn_back;
      android.widget.Button catalogScreensBtnBack = rootView.findViewById(id);
      if (catalogScreensBtnBack == null) {
        break missingId;
      }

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

      // The cast requires a FrameLayout root, and getRoot returns that same instance.
      return new CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding((android.widget.FrameLayout) rootView, catalogScreensBtnBack, catalogScreensProgressBar, catalogScreensRecyclerView, catalogScreensStubView);
    }
    // Resolves the failed id to its resource name. An id with no resource behind it makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
