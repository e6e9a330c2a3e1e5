/*
 * Finds a LinearLayout container and a title TextView under a root view and keeps references to
 * them. inflate adds the layout's views to the given parent and then binds from that parent, so
 * the parent becomes the binding's root. bind fails with a NullPointerException naming the first
 * required id it cannot find.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog_card.R;

/**
 * View binding for the layout catalog_card_modifiers_list_view.
 */
public final class CatalogCardModifiersListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.LinearLayout catalogCardContainer;

  @NonNull
  public final android.widget.TextView catalogCardTitle;

  private CatalogCardModifiersListViewBinding(@NonNull View rootView, @NonNull android.widget.LinearLayout catalogCardContainer, @NonNull android.widget.TextView catalogCardTitle) {
    this.rootView = rootView;
    this.catalogCardContainer = catalogCardContainer;
    this.catalogCardTitle = catalogCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCardModifiersListViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check gives a clear message even though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the new views to the parent.
    // That is why bind searches the parent rather than a returned view.
    inflater.inflate(R.layout.catalog_card_modifiers_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CatalogCardModifiersListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, a
    // missing title leaves id at R.id.catalog_card_title, and the message names that resource.
    missingId: {
      id = R.id.catalog_card_container;
      android.widget.LinearLayout catalogCardContainer = rootView.findViewById(id);
      if (catalogCardContainer == null) {
        break missingId;
      }

      id = R.id.catalog_card_title;
      android.widget.TextView catalogCardTitle = rootView.findViewById(id);
      if (catalogCardTitle == null) {
        break missingId;
      }

      return new CatalogCardModifiersListViewBinding(rootView, catalogCardContainer, catalogCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
