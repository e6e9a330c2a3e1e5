/*
 * Holds the type choice layout's frame root and its one list, found by id. inflate creates the
 * layout, optionally adds it to a parent, and then binds. bind throws a NullPointerException
 * naming catalog_screens_recycler_view if the list is absent.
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
 * View binding for the layout catalog_screens_fragment_marked_production_type_choice.
 */
public final class CatalogScreensFragmentMarkedProductionTypeChoiceBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView;

  private CatalogScreensFragmentMarkedProductionTypeChoiceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView) {
    this.rootView = rootView;
    this.catalogScreensRecyclerView = catalogScreensRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so bind always gets the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_screens_fragment_marked_production_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensFragmentMarkedProductionTypeChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned first so that the error path can name it.
      id = R.id.catalog_screens_recycler_view;
      androidx.recyclerview.widget.RecyclerView catalogScreensRecyclerView = rootView.findViewById(id);
      if (catalogScreensRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new CatalogScreensFragmentMarkedProductionTypeChoiceBinding((android.widget.FrameLayout) rootView, catalogScreensRecyclerView);
    }
    // Only one lookup exists, so any failure reports the list's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
