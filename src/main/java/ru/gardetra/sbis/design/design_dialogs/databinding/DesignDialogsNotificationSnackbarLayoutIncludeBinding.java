/*
 * View binding for a snackbar content layout that is inflated straight into an existing parent.
 * The parent itself becomes the binding root. bind finds the icon text, action button and message
 * inside it, and throws a NullPointerException naming any id it cannot find.
 */
package ru.gardetra.sbis.design.design_dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_dialogs.R;

public final class DesignDialogsNotificationSnackbarLayoutIncludeBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView designDialogsIcon;

  @NonNull
  public final Button snackbarActionButton;

  @NonNull
  public final TextView snackbarMessage;

  private DesignDialogsNotificationSnackbarLayoutIncludeBinding(@NonNull View rootView,
      @NonNull TextView designDialogsIcon, @NonNull Button snackbarActionButton,
      @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.designDialogsIcon = designDialogsIcon;
    this.snackbarActionButton = snackbarActionButton;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDialogsNotificationSnackbarLayoutIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Java callers can pass null despite the annotation; this makes them fail early with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent without an attach flag attaches the inflated children to it. The ids are
    // then looked up in the parent, which also serves as the binding root.
    inflater.inflate(R.layout.design_dialogs_notification_snackbar_layout_include, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignDialogsNotificationSnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: a failed lookup breaks out with id holding the missing view's
    // id.
    missingId: {
      id = R.id.design_dialogs_icon;
      TextView designDialogsIcon = ViewBindings.findChildViewById(rootView, id);
      if (designDialogsIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_action_button;
      Button snackbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (snackbarActionButton == null) {
        break missingId;
      }

      id = R.id.snackbar_message;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      return new DesignDialogsNotificationSnackbarLayoutIncludeBinding(rootView, designDialogsIcon,
          snackbarActionButton, snackbarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
