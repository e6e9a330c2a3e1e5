/*
 * Holds direct references to the four SimpleDraweeView image views of
 * catalog_card_view_images_gallery and the view they were found under. bind looks up each view by
 * id and throws a NullPointerException naming the first id it cannot find, so a binding exists
 * only when all four views are present. inflate adds the layout into a required parent and then
 * binds that parent.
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
 * View binding for the layout catalog_card_view_images_gallery.
 */
public final class CatalogCardViewImagesGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogCardMain;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogCardFirst;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogCardSecond;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView catalogCardThird;

  private CatalogCardViewImagesGalleryBinding(@NonNull View rootView, @NonNull com.facebook.drawee.view.SimpleDraweeView catalogCardMain, @NonNull com.facebook.drawee.view.SimpleDraweeView catalogCardFirst, @NonNull com.facebook.drawee.view.SimpleDraweeView catalogCardSecond, @NonNull com.facebook.drawee.view.SimpleDraweeView catalogCardThird) {
    this.rootView = rootView;
    this.catalogCardMain = catalogCardMain;
    this.catalogCardFirst = catalogCardFirst;
    this.catalogCardSecond = catalogCardSecond;
    this.catalogCardThird = catalogCardThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; after inflate, this is the parent rather than a view from
    // the layout.
    return rootView;
  }

  @NonNull
  public static CatalogCardViewImagesGalleryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it and the parent then
    // becomes the root searched by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.catalog_card_view_images_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static CatalogCardViewImagesGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // missing view's id.
    missingId: {
      id = R.id.catalog_card_main;
      com.facebook.drawee.view.SimpleDraweeView catalogCardMain = rootView.findViewById(id);
      if (catalogCardMain == null) {
        break missingId;
      }

      id = R.id.catalog_card_first;
      com.facebook.drawee.view.SimpleDraweeView catalogCardFirst = rootView.findViewById(id);
      if (catalogCardFirst == null) {
        break missingId;
      }

      id = R.id.catalog_card_second;
      com.facebook.drawee.view.SimpleDraweeView catalogCardSecond = rootView.findViewById(id);
      if (catalogCardSecond == null) {
        break missingId;
      }

      id = R.id.catalog_card_third;
      com.facebook.drawee.view.SimpleDraweeView catalogCardThird = rootView.findViewById(id);
      if (catalogCardThird == null) {
        break missingId;
      }

      return new CatalogCardViewImagesGalleryBinding(rootView, catalogCardMain, catalogCardFirst, catalogCardSecond, catalogCardThird);
    }
    // Example: if catalog_card_second is absent, the first two lookups succeed, id holds
    // R.id.catalog_card_second, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
