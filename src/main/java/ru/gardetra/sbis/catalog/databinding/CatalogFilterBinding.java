/*
 * Holds the views of the catalog_filter layout: a FrameLayout root with one RecyclerView. Both
 * inflate methods inflate unattached and, if asked, add the root to the parent by hand, then hand
 * it to bind, which looks the list up by id and throws if it is absent.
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
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;

/**
 * View binding for the layout catalog_filter.
 */
public final class CatalogFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView catalogFilter;

  private CatalogFilterBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView catalogFilter) {
    this.rootView = rootView;
    this.catalogFilter = catalogFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.catalog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catalog_filter;
      RecyclerView catalogFilter = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilter == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type fails with ClassCastException.
      return new CatalogFilterBinding((FrameLayout) rootView, catalogFilter);
    }
    // id still holds the id whose lookup failed, so the message names that resource in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
