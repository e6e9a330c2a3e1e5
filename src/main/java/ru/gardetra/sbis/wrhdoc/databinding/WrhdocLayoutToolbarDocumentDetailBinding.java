/*
 * Collects six TextView children of a document toolbar layout: three toolbar buttons, a number, a
 * navigation icon and a title. inflate attaches the layout into a caller-supplied parent and binds
 * on it, so that parent serves as the root. bind tries the IDs in the same order as the fields are
 * declared. It either returns a binding whose six fields are all non-null or throws for the first
 * ID that has no matching view.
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
 * {@link ViewBinding} для {@code layout/wrhdoc_layout_toolbar_document_detail.xml}.
 */
public final class WrhdocLayoutToolbarDocumentDetailBinding implements ViewBinding {
  /**
   * Root passed to bind. It is not one of the six looked-up children and is exposed only through
   * getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wrhdocFirstToolbarBtn;

  @NonNull
  public final TextView wrhdocNumber;

  @NonNull
  public final TextView wrhdocSecondToolbarBtn;

  @NonNull
  public final TextView wrhdocThirdToolbarBtn;

  @NonNull
  public final TextView wrhdocToolbarNavigationIcon;

  @NonNull
  public final TextView wrhdocToolbarTitle;

  /**
   * Argument order matches field order. bind is the only caller, so any reordering must change
   * both places.
   */
  private WrhdocLayoutToolbarDocumentDetailBinding(@NonNull View rootView,
      @NonNull TextView wrhdocFirstToolbarBtn, @NonNull TextView wrhdocNumber,
      @NonNull TextView wrhdocSecondToolbarBtn, @NonNull TextView wrhdocThirdToolbarBtn,
      @NonNull TextView wrhdocToolbarNavigationIcon, @NonNull TextView wrhdocToolbarTitle) {
    this.rootView = rootView;
    this.wrhdocFirstToolbarBtn = wrhdocFirstToolbarBtn;
    this.wrhdocNumber = wrhdocNumber;
    this.wrhdocSecondToolbarBtn = wrhdocSecondToolbarBtn;
    this.wrhdocThirdToolbarBtn = wrhdocThirdToolbarBtn;
    this.wrhdocToolbarNavigationIcon = wrhdocToolbarNavigationIcon;
    this.wrhdocToolbarTitle = wrhdocToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      // The ID is stored in the shared local before each lookup, so that after a break the code
      // below the block knows which one failed.
      id = R.id.wrhdoc_first_toolbar_btn;
      TextView wrhdocFirstToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFirstToolbarBtn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_number;
      TextView wrhdocNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocNumber == null) {
        break missingId;
      }

      id = R.id.wrhdoc_second_toolbar_btn;
      TextView wrhdocSecondToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSecondToolbarBtn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_third_toolbar_btn;
      TextView wrhdocThirdToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocThirdToolbarBtn == null) {
        // Example: if only the third button is absent, the first three lookups succeed and id is
        // R.id.wrhdoc_third_toolbar_btn at the break. Neither the navigation icon nor the title is
        // searched.
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_navigation_icon;
      TextView wrhdocToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_title;
      TextView wrhdocToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarTitle == null) {
        break missingId;
      }

      return new WrhdocLayoutToolbarDocumentDetailBinding(rootView, wrhdocFirstToolbarBtn,
          wrhdocNumber, wrhdocSecondToolbarBtn, wrhdocThirdToolbarBtn,
          wrhdocToolbarNavigationIcon, wrhdocToolbarTitle);
    }
    // getResourceName gives the package, type and entry of the failed ID for the message. An ID
    // with no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partially built binding: either all six views exist or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflating into parent attaches the views there, so bind(parent) finds them among the
    // parent's descendants.
    inflater.inflate(R.layout.wrhdoc_layout_toolbar_document_detail, parent);
    return bind(parent);
  }
}
