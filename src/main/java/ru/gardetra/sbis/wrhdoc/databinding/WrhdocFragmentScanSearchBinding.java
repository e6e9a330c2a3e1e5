/*
 * Gives typed access to the two views the scan search fragment layout must contain: a barcode
 * pop-up view and a body frame, under a FrameLayout root. Inflating calls bind, which either
 * returns both views or throws naming the first missing id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;

public final class WrhdocFragmentScanSearchBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming view to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final FrameLayout wrhdocBody;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private WrhdocFragmentScanSearchBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodePopUpView wrhdocBarcodePopup, @NonNull FrameLayout wrhdocBody) {
    this.rootView = rootView;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentScanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentScanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the addView below attaches
    // instead and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_scan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentScanSearchBinding bind(@NonNull View rootView) {
    int id;
    // The popup is checked before the body, so when both are missing the message names
    // wrhdoc_barcode_popup.
    missingId: {
      id = R.id.wrhdoc_barcode_popup;
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      id = R.id.wrhdoc_body;
      FrameLayout wrhdocBody = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBody == null) {
        break missingId;
      }

      return new WrhdocFragmentScanSearchBinding((FrameLayout) rootView, wrhdocBarcodePopup,
          wrhdocBody);
    }
    // getResourceName gives the readable form of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
