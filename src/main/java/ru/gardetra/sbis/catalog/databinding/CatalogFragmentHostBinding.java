/*
 * Wraps the catalog_fragment_host layout, a LinearLayout root holding two FrameLayout containers,
 * in typed final fields. Both inflate overloads load the layout and pass its root to bind, which
 * finds each container by id and builds the instance. bind also works on a view that was inflated
 * elsewhere.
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

/**
 * View binding for the layout catalog_fragment_host.
 */
public final class CatalogFragmentHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout catalogBody;

  @NonNull
  public final FrameLayout catalogFragmentContainerRight;

  private CatalogFragmentHostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout catalogBody, @NonNull FrameLayout catalogFragmentContainerRight) {
    this.rootView = rootView;
    this.catalogBody = catalogBody;
    this.catalogFragmentContainerRight = catalogFragmentContainerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so it is the view that gets bound. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.catalog_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentHostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first view that was not found, and
    // the exception below names that resource. The cast throws ClassCastException if the layout
    // root is not a LinearLayout.
    missingId: {
      id = R.id.catalog_body;
      FrameLayout catalogBody = ViewBindings.findChildViewById(rootView, id);
      if (catalogBody == null) {
        break missingId;
      }

      id = R.id.catalog_fragment_container_right;
      FrameLayout catalogFragmentContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (catalogFragmentContainerRight == null) {
        break missingId;
      }

      return new CatalogFragmentHostBinding((LinearLayout) rootView, catalogBody, catalogFragmentContainerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
