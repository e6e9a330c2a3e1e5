/*
 * Binds a toolbar whose title is an InputTextBox, together with a first button and a navigation
 * icon that are TextViews. inflate attaches the layout into the caller's parent and binds on it,
 * so that parent is the root. bind looks up three IDs in order and throws on the first absent one,
 * so a built instance has every field non-null.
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

import ru.gardetra.sbis.design.text_span.text.InputTextBox;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * {@link ViewBinding} для {@code layout/wrhdoc_layout_toolbar_pack.xml}.
 */
public final class WrhdocLayoutToolbarPackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView wrhdocFirstToolbarBtn;

  @NonNull
  public final TextView wrhdocToolbarNavigationIcon;

  /**
   * Typed as InputTextBox, so code reading this field gets that widget's API. The view under this
   * ID must be of that type.
   */
  @NonNull
  public final InputTextBox wrhdocToolbarTitle;

  /**
   * Private. bind supplies all three views after its null checks.
   */
  private WrhdocLayoutToolbarPackBinding(@NonNull View rootView,
      @NonNull TextView wrhdocFirstToolbarBtn, @NonNull TextView wrhdocToolbarNavigationIcon,
      @NonNull InputTextBox wrhdocToolbarTitle) {
    this.rootView = rootView;
    this.wrhdocFirstToolbarBtn = wrhdocFirstToolbarBtn;
    this.wrhdocToolbarNavigationIcon = wrhdocToolbarNavigationIcon;
    this.wrhdocToolbarTitle = wrhdocToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocLayoutToolbarPackBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.wrhdoc_first_toolbar_btn;
      TextView wrhdocFirstToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFirstToolbarBtn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_navigation_icon;
      TextView wrhdocToolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_title;
      // The generic lookup result is cast to InputTextBox at this assignment. A view with this ID
      // but of another type therefore raises ClassCastException rather than the missing-view
      // error.
      InputTextBox wrhdocToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarTitle == null) {
        break missingId;
      }

      return new WrhdocLayoutToolbarPackBinding(rootView, wrhdocFirstToolbarBtn,
          wrhdocToolbarNavigationIcon, wrhdocToolbarTitle);
    }
    // getResourceName renders the failed ID as a full resource name. Only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocLayoutToolbarPackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent. bind then searches parent for the three IDs.
    inflater.inflate(R.layout.wrhdoc_layout_toolbar_pack, parent);
    return bind(parent);
  }
}
