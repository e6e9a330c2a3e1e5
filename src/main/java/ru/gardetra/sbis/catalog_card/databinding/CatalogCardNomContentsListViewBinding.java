/*
 * Looks up a container, an optional divider and two title TextViews under a root view and keeps
 * references to them. inflate attaches the layout to the given parent and binds from it, so the
 * parent becomes the root. The container and both titles are required, and bind throws a
 * NullPointerException naming the first one missing. The divider may be absent, in which case it
 * is left null.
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
 * View binding for the layout catalog_card_nom_contents_list_view.
 */
public final class CatalogCardNomContentsListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.LinearLayout catalogCardContainer;

  /**
   * Null when the bound layout has no divider view, so callers must check before using it.
   */
  @Nullable
  public final android.view.View catalogCardDivider;

  @NonNull
  public final android.widget.TextView catalogCardTitle;

  @NonNull
  public final android.widget.TextView catalogCardTitleOutputWeight;

  private CatalogCardNomContentsListViewBinding(@NonNull View rootView, @NonNull android.widget.LinearLayout catalogCardContainer, @Nullable android.view.View catalogCardDivider, @NonNull android.widget.TextView catalogCardTitle, @NonNull android.widget.TextView catalogCardTitleOutputWeight) {
    this.rootView = rootView;
    this.catalogCardContainer = catalogCardContainer;
    this.catalogCardDivider = catalogCardDivider;
    this.catalogCardTitle = catalogCardTitle;
    this.catalogCardTitleOutputWeight = catalogCardTitleOutputWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCardNomContentsListViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check gives a clear message even though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.catalog_card_nom_contents_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CatalogCardNomContentsListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, divider, title, output-weight title. The first required
    // view that is missing breaks out with id set to it. For example, a missing output-weight
    // title yields a message naming catalog_card_title_output_weight.
    missingId: {
      id = R.id.catalog_card_container;
      android.widget.LinearLayout catalogCardContainer = rootView.findViewById(id);
      if (catalogCardContainer == null) {
        break missingId;
      }

      // No null check follows, so a missing divider does not stop binding.
      id = R.id.catalog_card_divider;
      android.view.View catalogCardDivider = rootView.findViewById(id);

      id = R.id.catalog_card_title;
      android.widget.TextView catalogCardTitle = rootView.findViewById(id);
      if (catalogCardTitle == null) {
        break missingId;
      }

      id = R.id.catalog_card_title_output_weight;
      android.widget.TextView catalogCardTitleOutputWeight = rootView.findViewById(id);
      if (catalogCardTitleOutputWeight == null) {
        break missingId;
      }

      return new CatalogCardNomContentsListViewBinding(rootView, catalogCardContainer, catalogCardDivider, catalogCardTitle, catalogCardTitleOutputWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
