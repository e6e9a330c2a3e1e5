/*
 * Binds the webview document card layout to typed fields: inflate builds the layout and bind
 * checks that its one required child, the toolbar, is present. A missing toolbar makes bind throw
 * with that id's resource name instead of returning a binding.
 */
package ru.gardetra.sbis.edo.doc.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.edo.doc.opener.R;

/**
 * View binding for the layout edodocopener_webview_doc_card_fragment.
 */
public final class EdodocopenerWebviewDocCardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar edodocopenerToolbar;

  private EdodocopenerWebviewDocCardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar edodocopenerToolbar) {
    this.rootView = rootView;
    this.edodocopenerToolbar = edodocopenerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, because the root is then added to it.
    View root = inflater.inflate(R.layout.edodocopener_webview_doc_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdodocopenerWebviewDocCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edodocopenerToolbar;
      Toolbar edodocopenerToolbar = rootView.findViewById(id);
      if (edodocopenerToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so bind expects this layout's root type and
      // throws a ClassCastException for any other.
      return new EdodocopenerWebviewDocCardFragmentBinding((LinearLayout) rootView, edodocopenerToolbar);
    }
    // Reached only when the toolbar lookup breaks out, so id still holds the toolbar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
