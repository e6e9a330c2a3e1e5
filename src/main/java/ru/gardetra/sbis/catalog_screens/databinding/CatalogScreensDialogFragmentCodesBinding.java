/*
 * Holds direct references to the views of the codes dialog layout: a LinearLayout root with back
 * and camera-scan text views and a FrameLayout container for nested content. Callers either
 * inflate the layout or wrap an existing view with bind, which resolves each child by id once so
 * later code uses the fields.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog_screens.R;

/**
 * View binding for the layout catalog_screens_dialog_fragment_codes.
 */
public final class CatalogScreensDialogFragmentCodesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnCameraScan;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  private CatalogScreensDialogFragmentCodesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnBack, @NonNull android.widget.TextView btnCameraScan, @NonNull android.widget.FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCameraScan = btnCameraScan;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and attaching happens below; a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.catalog_screens_dialog_fragment_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogScreensDialogFragmentCodesBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order; the first missing one breaks out of the labeled block
    // with id still holding its resource id, which names the view in the NullPointerException.
    missingId: {
      id = R.id.btn_back;
      android.widget.TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_camera_scan;
      android.widget.TextView btnCameraScan = rootView.findViewById(id);
      if (btnCameraScan == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      android.widget.FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new CatalogScreensDialogFragmentCodesBinding((android.widget.LinearLayout) rootView, btnBack, btnCameraScan, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
