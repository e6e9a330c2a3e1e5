/*
 * Wraps three TextView children of a registry toolbar layout (a counter, a title and a navigation
 * icon) as public final fields. inflate adds the layout into the given parent and binds on that
 * parent, so getRoot returns the parent. bind requires all three IDs and throws on the first one
 * it cannot find.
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
 * {@link ViewBinding} для {@code layout/wrhdoc_layout_toolbar_document_registry.xml}.
 */
public final class WrhdocLayoutToolbarDocumentRegistryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wrhdocCounter;

  @NonNull
  public final TextView wrhdocTitle;

  @NonNull
  public final TextView wrhdocToolbarNavigationIcon;

  /**
   * Reached only from bind, once each view is known to be non-null.
   */
  private WrhdocLayoutToolbarDocumentRegistryBinding(@NonNull View rootView,
      @NonNull TextView wrhdocCounter, @NonNull TextView wrhdocTitle,
      @NonNull TextView wrhdocToolbarNavigationIcon) {
    this.rootView = rootView;
    this.wrhdocCounter = wrhdocCounter;
    this.wrhdocTitle = wrhdocTitle;
    this.wrhdocToolbarNavigationIcon = wrhdocToolbarNavigationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentRegistryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.wrhdoc_counter;
      // The counter is checked first, so when both it and the title are absent, the error names
      // the counter's ID.
      TextView wrhdocCounter = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCounter == null) {
        break missingId;
      }

      id = R.id.wrhdoc_title;
      TextView wrhdocTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocTitle == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_navigation_icon;
      TextView wrhdocToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarNavigationIcon == null) {
        // Example: counter and title found, icon not. id is R.id.wrhdoc_toolbar_navigation_icon,
        // and the message carries that ID's resource name.
        break missingId;
      }

      return new WrhdocLayoutToolbarDocumentRegistryBinding(rootView, wrhdocCounter, wrhdocTitle,
          wrhdocToolbarNavigationIcon);
    }
    // Runs only after a break, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocLayoutToolbarDocumentRegistryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws with the message "parent" on null, before inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the views and returns parent, which
    // is what bind receives.
    inflater.inflate(R.layout.wrhdoc_layout_toolbar_document_registry, parent);
    return bind(parent);
  }
}
