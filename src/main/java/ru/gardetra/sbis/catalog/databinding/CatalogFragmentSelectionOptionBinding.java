/*
 * Wraps the catalog_fragment_selection_option layout, a FrameLayout root holding one RecyclerView,
 * in a typed binding. The inflate overloads load the layout and delegate to bind, which looks up
 * the list by id.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;

/**
 * View binding for the layout catalog_fragment_selection_option.
 */
public final class CatalogFragmentSelectionOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  private CatalogFragmentSelectionOptionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView catalogRecyclerView) {
    this.rootView = rootView;
    this.catalogRecyclerView = catalogRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.catalog_fragment_selection_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentSelectionOptionBinding bind(@NonNull View rootView) {
    int id;
    // rootView.findViewById also matches the root itself if it carries this id. If the list is
    // missing, the block is left with id still set, so the exception names that resource.
    missingId: {
      id = R.id.catalog_recycler_view;
      RecyclerView catalogRecyclerView = rootView.findViewById(id);
      if (catalogRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new CatalogFragmentSelectionOptionBinding((FrameLayout) rootView, catalogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
