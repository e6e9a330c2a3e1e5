/*
 * View binding for the whats_new_fragment layout. inflate creates the view tree and hands it to
 * bind. bind looks up the four required child views by id and wraps them together with the
 * FrameLayout root. A missing view fails at once with an exception naming the absent id, so no
 * field is ever left null.
 */
package ru.gardetra.sbis.whats_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import ru.gardetra.sbis.whats_new.R;

/**
 * View binding for the layout whats_new_fragment.
 */
public final class WhatsNewFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to FrameLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView whatsNewBlurShapes;

  @NonNull
  public final Button whatsNewButtonStart;

  @NonNull
  public final LinearLayout whatsNewDescriptionContainerInner;

  @NonNull
  public final TextView whatsNewTitle;

  private WhatsNewFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView whatsNewBlurShapes,
      @NonNull Button whatsNewButtonStart, @NonNull LinearLayout whatsNewDescriptionContainerInner,
      @NonNull TextView whatsNewTitle) {
    this.rootView = rootView;
    this.whatsNewBlurShapes = whatsNewBlurShapes;
    this.whatsNewButtonStart = whatsNewButtonStart;
    this.whatsNewDescriptionContainerInner = whatsNewDescriptionContainerInner;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the root gets layout params from parent
    // when parent is given, and the view is added to parent separately below. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.whats_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labeled block
    // therefore leaves id at the first missing view. For example, if the button is absent, id
    // holds whats_new_button_start and the message names that resource.
    missingId: {
      id = R.id.whats_new_blur_shapes;
      ImageView whatsNewBlurShapes = rootView.findViewById(id);
      if (whatsNewBlurShapes == null) {
        break missingId;
      }

      id = R.id.whats_new_button_start;
      Button whatsNewButtonStart = rootView.findViewById(id);
      if (whatsNewButtonStart == null) {
        break missingId;
      }

      id = R.id.whats_new_description_container_inner;
      LinearLayout whatsNewDescriptionContainerInner = rootView.findViewById(id);
      if (whatsNewDescriptionContainerInner == null) {
        break missingId;
      }

      id = R.id.whats_new_title;
      TextView whatsNewTitle = rootView.findViewById(id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      return new WhatsNewFragmentBinding((FrameLayout) rootView, whatsNewBlurShapes,
          whatsNewButtonStart, whatsNewDescriptionContainerInner, whatsNewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
