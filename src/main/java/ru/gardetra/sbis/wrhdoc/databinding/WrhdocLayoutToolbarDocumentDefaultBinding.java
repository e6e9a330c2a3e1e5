/*
 * Gives typed access to three TextView children of a toolbar layout: a first button, a navigation
 * icon and a title. inflate puts the layout's views into the caller's parent and binds against
 * that parent, so getRoot later returns the parent itself. bind searches in a fixed order and
 * throws on the first absent ID, so a built instance always has all three fields set.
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
 * {@link ViewBinding} для {@code layout/wrhdoc_layout_toolbar_document_default.xml}.
 */
public final class WrhdocLayoutToolbarDocumentDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wrhdocFirstToolbarBtn;

  @NonNull
  public final TextView wrhdocToolbarNavigationIcon;

  @NonNull
  public final TextView wrhdocToolbarTitle;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private WrhdocLayoutToolbarDocumentDefaultBinding(@NonNull View rootView,
      @NonNull TextView wrhdocFirstToolbarBtn, @NonNull TextView wrhdocToolbarNavigationIcon,
      @NonNull TextView wrhdocToolbarTitle) {
    this.rootView = rootView;
    this.wrhdocFirstToolbarBtn = wrhdocFirstToolbarBtn;
    this.wrhdocToolbarNavigationIcon = wrhdocToolbarNavigationIcon;
    this.wrhdocToolbarTitle = wrhdocToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object that was handed to bind. For an inflate call, that is the parent.
    return rootView;
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.wrhdoc_first_toolbar_btn;
      // Lookup is by ID among the views below rootView. A null result means no such descendant
      // exists.
      TextView wrhdocFirstToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFirstToolbarBtn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_navigation_icon;
      TextView wrhdocToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarNavigationIcon == null) {
        // Example: with the button present but the navigation icon absent, the break happens while
        // id equals R.id.wrhdoc_toolbar_navigation_icon, and the title is never searched.
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_title;
      TextView wrhdocToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarTitle == null) {
        break missingId;
      }

      return new WrhdocLayoutToolbarDocumentDefaultBinding(rootView, wrhdocFirstToolbarBtn,
          wrhdocToolbarNavigationIcon, wrhdocToolbarTitle);
    }
    // Only the last ID tried is reported, so a layout missing several views shows one error at a
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root makes inflate attach the views to parent and return it. The return
    // value is not needed because bind works on parent.
    inflater.inflate(R.layout.wrhdoc_layout_toolbar_document_default, parent);
    return bind(parent);
  }
}
