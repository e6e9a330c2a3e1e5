/*
 * Binds the arrow, subtitle and title text views of the folder default option layout, whose
 * contents are inflated straight into a caller-supplied parent. That parent becomes the binding's
 * root, and lookups search its whole subtree.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog_screens.R;

/**
 * View binding for the layout catalog_screens_folder_default_option.
 */
public final class CatalogScreensFolderDefaultOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CatalogScreensFolderDefaultOptionBinding(@NonNull View rootView, @NonNull TextView arrow,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensFolderDefaultOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into the parent and then bound, so a null parent fails at once with a
    // NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent; its return value is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.catalog_screens_folder_default_option, parent);
    return bind(parent);
  }

  @NonNull
  public static CatalogScreensFolderDefaultOptionBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id, in field order, is reported by resource name in the exception.
    missingId: {
      id = R.id.arrow;
      TextView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CatalogScreensFolderDefaultOptionBinding(rootView, arrow, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
