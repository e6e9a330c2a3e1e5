/*
 * View binding for the bottom panel layout with a close button, its icon and a list. inflate
 * creates the view tree and hands its root to bind. bind looks up each required child by id and
 * wraps them in one immutable holder. If any child is missing, bind throws a NullPointerException
 * naming that id's resource.
 */
package ru.gardetra.sbis.design.design_dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_dialogs.R;

public final class DesignDialogsBottomPanelWithListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanelClose;

  @NonNull
  public final ImageView bottomPanelCloseIcon;

  @NonNull
  public final RecyclerView bottomPanelList;

  private DesignDialogsBottomPanelWithListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanelClose, @NonNull ImageView bottomPanelCloseIcon,
      @NonNull RecyclerView bottomPanelList) {
    this.rootView = rootView;
    this.bottomPanelClose = bottomPanelClose;
    this.bottomPanelCloseIcon = bottomPanelCloseIcon;
    this.bottomPanelList = bottomPanelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the inflated view, not the parent. It
    // is then added by hand. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.design_dialogs_bottom_panel_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignDialogsBottomPanelWithListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each failed lookup jump past the return, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.bottom_panel_close;
      LinearLayout bottomPanelClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelClose == null) {
        break missingId;
      }

      id = R.id.bottom_panel_close_icon;
      ImageView bottomPanelCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelCloseIcon == null) {
        break missingId;
      }

      id = R.id.bottom_panel_list;
      RecyclerView bottomPanelList = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelList == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DesignDialogsBottomPanelWithListBinding((LinearLayout) rootView, bottomPanelClose,
          bottomPanelCloseIcon, bottomPanelList);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
