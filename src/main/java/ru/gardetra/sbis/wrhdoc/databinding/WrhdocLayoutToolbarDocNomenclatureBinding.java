/*
 * Holds typed references to five TextView children found under a root view, so callers use fields
 * instead of repeated findViewById calls. inflate adds the layout's views straight into the
 * caller's parent and then runs bind on that parent, so the parent becomes the root. bind looks up
 * every required ID in a fixed order. It either builds the object with all fields non-null or
 * throws, naming the first ID it could not find.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * {@link ViewBinding} для {@code layout/wrhdoc_layout_toolbar_doc_nomenclature.xml}.
 */
public final class WrhdocLayoutToolbarDocNomenclatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wrhdocFirstToolbarBtn;

  @NonNull
  public final TextView wrhdocSecondToolbarBtn;

  @NonNull
  public final TextView wrhdocToolbarNavigationIcon;

  @NonNull
  public final TextView wrhdocToolbarSubtitle;

  @NonNull
  public final TextView wrhdocToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private WrhdocLayoutToolbarDocNomenclatureBinding(@NonNull View rootView,
      @NonNull TextView wrhdocFirstToolbarBtn, @NonNull TextView wrhdocSecondToolbarBtn,
      @NonNull TextView wrhdocToolbarNavigationIcon, @NonNull TextView wrhdocToolbarSubtitle,
      @NonNull TextView wrhdocToolbarTitle) {
    this.rootView = rootView;
    this.wrhdocFirstToolbarBtn = wrhdocFirstToolbarBtn;
    this.wrhdocSecondToolbarBtn = wrhdocSecondToolbarBtn;
    this.wrhdocToolbarNavigationIcon = wrhdocToolbarNavigationIcon;
    this.wrhdocToolbarSubtitle = wrhdocToolbarSubtitle;
    this.wrhdocToolbarTitle = wrhdocToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind received. After inflate, this is the caller's parent, not a view
    // created from the layout.
    return rootView;
  }

  @NonNull
  public static WrhdocLayoutToolbarDocNomenclatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.wrhdoc_first_toolbar_btn;
      // findChildViewById searches the views under rootView. It returns null when none of them
      // carries this ID.
      TextView wrhdocFirstToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFirstToolbarBtn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_second_toolbar_btn;
      TextView wrhdocSecondToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSecondToolbarBtn == null) {
        // Example: if the first button is found but the second is not, id still holds
        // R.id.wrhdoc_second_toolbar_btn at the break. The error names that ID, and the remaining
        // three views are never looked up.
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_navigation_icon;
      TextView wrhdocToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_subtitle;
      TextView wrhdocToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_title;
      TextView wrhdocToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarTitle == null) {
        break missingId;
      }

      return new WrhdocLayoutToolbarDocNomenclatureBinding(rootView, wrhdocFirstToolbarBtn,
          wrhdocSecondToolbarBtn, wrhdocToolbarNavigationIcon, wrhdocToolbarSubtitle,
          wrhdocToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name for the message, and itself throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocLayoutToolbarDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any view is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the views to parent and returns
    // parent. That is why the result is ignored and bind is given parent.
    inflater.inflate(R.layout.wrhdoc_layout_toolbar_doc_nomenclature, parent);
    return bind(parent);
  }
}
