/*
 * Exposes a ConstraintLayout Flow helper, two Buttons and three TextViews from a popup
 * notification layout as public final fields. inflate adds the layout's views into the given
 * parent and binds on that parent, so the parent is the root. bind checks six IDs in a fixed
 * order, starting with the Flow, and throws on the first absent one. A built instance therefore
 * has every field non-null.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * {@link ViewBinding} для {@code layout/wrhdoc_popup_notification.xml}.
 */
public final class WrhdocPopupNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Flow is a View subclass from ConstraintLayout, so it is found by ID like the other children.
   */
  @NonNull
  public final Flow flowView;

  @NonNull
  public final Button wrhdocPopupButton1;

  @NonNull
  public final Button wrhdocPopupButton2;

  @NonNull
  public final TextView wrhdocPopupClose;

  @NonNull
  public final TextView wrhdocPopupSubTitle;

  @NonNull
  public final TextView wrhdocPopupTitle;

  /**
   * Private. bind is the only caller and passes the views in field order.
   */
  private WrhdocPopupNotificationBinding(@NonNull View rootView, @NonNull Flow flowView,
      @NonNull Button wrhdocPopupButton1, @NonNull Button wrhdocPopupButton2,
      @NonNull TextView wrhdocPopupClose, @NonNull TextView wrhdocPopupSubTitle,
      @NonNull TextView wrhdocPopupTitle) {
    this.rootView = rootView;
    this.flowView = flowView;
    this.wrhdocPopupButton1 = wrhdocPopupButton1;
    this.wrhdocPopupButton2 = wrhdocPopupButton2;
    this.wrhdocPopupClose = wrhdocPopupClose;
    this.wrhdocPopupSubTitle = wrhdocPopupSubTitle;
    this.wrhdocPopupTitle = wrhdocPopupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocPopupNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.flowView;
      Flow flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_button1;
      Button wrhdocPopupButton1 = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupButton1 == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_button2;
      Button wrhdocPopupButton2 = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupButton2 == null) {
        // Example: if both buttons are missing, the break happens at the first button, so the
        // message names R.id.wrhdoc_popup_button1 only. Once that view is present, the next run
        // reports R.id.wrhdoc_popup_button2.
        break missingId;
      }

      id = R.id.wrhdoc_popup_close;
      TextView wrhdocPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupClose == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_sub_title;
      TextView wrhdocPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_title;
      TextView wrhdocPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupTitle == null) {
        break missingId;
      }

      return new WrhdocPopupNotificationBinding(rootView, flowView, wrhdocPopupButton1,
          wrhdocPopupButton2, wrhdocPopupClose, wrhdocPopupSubTitle, wrhdocPopupTitle);
    }
    // Reached only via a break. Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocPopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // A non-null root means the views are attached to parent. inflate returns parent, and bind
    // then searches it.
    inflater.inflate(R.layout.wrhdoc_popup_notification, parent);
    return bind(parent);
  }
}
