/*
 * Binds the document opener screen layout to typed view fields. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id and either returns a binding
 * holding all of them or throws naming the first id it did not find. The root view serves as both
 * rootView and the root container field.
 */
package ru.gardetra.sbis.edo.doc.opener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.edo.doc.opener.R;

/**
 * View binding for the layout edodocopener_fragment.
 */
public final class EdodocopenerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout edoDocOpenerRootContainer;

  @NonNull
  public final FrameLayout edoDocOpenerFragmentContainer;

  @NonNull
  public final ProgressBar edoDocOpenerLoadingIndicator;

  @NonNull
  public final StubView edoDocOpenerStubView;

  @NonNull
  public final Toolbar edoDocOpenerToolbar;

  private EdodocopenerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout edoDocOpenerRootContainer,
      @NonNull FrameLayout edoDocOpenerFragmentContainer,
      @NonNull ProgressBar edoDocOpenerLoadingIndicator,
      @NonNull StubView edoDocOpenerStubView,
      @NonNull Toolbar edoDocOpenerToolbar) {
    this.rootView = rootView;
    this.edoDocOpenerRootContainer = edoDocOpenerRootContainer;
    this.edoDocOpenerFragmentContainer = edoDocOpenerFragmentContainer;
    this.edoDocOpenerLoadingIndicator = edoDocOpenerLoadingIndicator;
    this.edoDocOpenerStubView = edoDocOpenerStubView;
    this.edoDocOpenerToolbar = edoDocOpenerToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdodocopenerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdodocopenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout's own root; a non-null parent
    // is required when attachToParent is true, since the root is then added to it.
    View root = inflater.inflate(R.layout.edodocopener_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdodocopenerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root container is the root itself cast to FrameLayout, not a looked-up child, so the
      // layout's root must be a FrameLayout or the cast throws.
      FrameLayout edoDocOpenerRootContainer = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was not found.
      id = R.id.edoDocOpenerFragmentContainer;
      FrameLayout edoDocOpenerFragmentContainer = rootView.findViewById(id);
      if (edoDocOpenerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.edoDocOpenerLoadingIndicator;
      ProgressBar edoDocOpenerLoadingIndicator = rootView.findViewById(id);
      if (edoDocOpenerLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.edoDocOpenerStubView;
      StubView edoDocOpenerStubView = rootView.findViewById(id);
      if (edoDocOpenerStubView == null) {
        break missingId;
      }

      id = R.id.edoDocOpenerToolbar;
      Toolbar edoDocOpenerToolbar = rootView.findViewById(id);
      if (edoDocOpenerToolbar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as edoDocOpenerRootContainer.
      return new EdodocopenerFragmentBinding((FrameLayout) rootView, edoDocOpenerRootContainer, edoDocOpenerFragmentContainer, edoDocOpenerLoadingIndicator, edoDocOpenerStubView, edoDocOpenerToolbar);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
