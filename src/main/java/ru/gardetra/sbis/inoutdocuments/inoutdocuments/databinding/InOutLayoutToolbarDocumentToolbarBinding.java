/*
 * View binding for the document toolbar layout, holding its root and three TextViews: counter,
 * title and navigation icon. inflate attaches the layout directly to a required parent and then
 * binds that parent, so the parent becomes the root. bind looks up each view by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;

public final class InOutLayoutToolbarDocumentToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView inOutCounter;

  @NonNull
  public final TextView inOutTitle;

  @NonNull
  public final TextView inOutToolbarNavigationIcon;

  private InOutLayoutToolbarDocumentToolbarBinding(@NonNull View rootView,
      @NonNull TextView inOutCounter, @NonNull TextView inOutTitle,
      @NonNull TextView inOutToolbarNavigationIcon) {
    this.rootView = rootView;
    this.inOutCounter = inOutCounter;
    this.inOutTitle = inOutTitle;
    this.inOutToolbarNavigationIcon = inOutToolbarNavigationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InOutLayoutToolbarDocumentToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and the parent then serves as the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind can find them beneath it.
    inflater.inflate(R.layout.in_out_layout_toolbar_document_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static InOutLayoutToolbarDocumentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when the block is left by break, id
    // names the view that was missing.
    missingId: {
      id = R.id.in_out_counter;
      // Searches the root's descendants by id; a null result ends the block at once.
      TextView inOutCounter = ViewBindings.findChildViewById(rootView, id);
      if (inOutCounter == null) {
        break missingId;
      }

      id = R.id.in_out_title;
      TextView inOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (inOutTitle == null) {
        break missingId;
      }

      id = R.id.in_out_toolbar_navigation_icon;
      TextView inOutToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (inOutToolbarNavigationIcon == null) {
        break missingId;
      }

      return new InOutLayoutToolbarDocumentToolbarBinding(rootView, inOutCounter, inOutTitle,
          inOutToolbarNavigationIcon);
    }
    // Converts the id into its resource name, e.g. a package:id/in_out_title form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
