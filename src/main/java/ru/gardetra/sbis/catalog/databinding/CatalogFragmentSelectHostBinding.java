/*
 * Binds the catalog_fragment_select_host layout, a LinearLayout root holding a FrameLayout body
 * and a CurrentFolderView breadcrumb view, to typed final fields. The inflate overloads load the
 * layout and delegate to bind, which looks up both children by id. bind returns an instance only
 * when every required view is present.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;

/**
 * View binding for the layout catalog_fragment_select_host.
 */
public final class CatalogFragmentSelectHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout catalogBody;

  @NonNull
  public final CurrentFolderView catalogBreadcrumbs;

  private CatalogFragmentSelectHostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout catalogBody, @NonNull CurrentFolderView catalogBreadcrumbs) {
    this.rootView = rootView;
    this.catalogBody = catalogBody;
    this.catalogBreadcrumbs = catalogBreadcrumbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentSelectHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentSelectHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView, and only when attachToParent is true. In that
    // case parent must be non-null, or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.catalog_fragment_select_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentSelectHostBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first failed lookup with id still holding that view's id, so
    // the message names the missing resource. The body is checked before the breadcrumbs. A root
    // that is not a LinearLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.catalog_body;
      FrameLayout catalogBody = ViewBindings.findChildViewById(rootView, id);
      if (catalogBody == null) {
        break missingId;
      }

      id = R.id.catalog_breadcrumbs;
      CurrentFolderView catalogBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (catalogBreadcrumbs == null) {
        break missingId;
      }

      return new CatalogFragmentSelectHostBinding((LinearLayout) rootView, catalogBody, catalogBreadcrumbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
