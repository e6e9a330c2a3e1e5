/*
 * Binds a layout whose root is a LinearLayout holding a MovablePanel and an SbisRoundButton.
 * Unlike the parent-rooted bindings, inflate here creates the layout's own root, optionally adds
 * it to a parent, and binds on that root. bind needs both children and a root that is a
 * LinearLayout.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * {@link ViewBinding} для {@code layout/wrhdoc_movable_panel.xml}.
 */
public final class WrhdocMovablePanelBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MovablePanel wrhdocMovablePanel;

  @NonNull
  public final SbisRoundButton wrhdocMovablePanelClose;

  private WrhdocMovablePanelBinding(@NonNull LinearLayout rootView,
      @NonNull MovablePanel wrhdocMovablePanel,
      @NonNull SbisRoundButton wrhdocMovablePanelClose) {
    this.rootView = rootView;
    this.wrhdocMovablePanel = wrhdocMovablePanel;
    this.wrhdocMovablePanelClose = wrhdocMovablePanelClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocMovablePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.wrhdoc_movable_panel;
      MovablePanel wrhdocMovablePanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocMovablePanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_movable_panel_close;
      SbisRoundButton wrhdocMovablePanelClose = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocMovablePanelClose == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root of another type then throws
      // ClassCastException.
      return new WrhdocMovablePanelBinding((LinearLayout) rootView, wrhdocMovablePanel,
          wrhdocMovablePanelClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WrhdocMovablePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocMovablePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.wrhdoc_movable_panel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds on the inflated root, not on parent, so getRoot returns the LinearLayout whether or
    // not it was attached.
    return bind(root);
  }
}
