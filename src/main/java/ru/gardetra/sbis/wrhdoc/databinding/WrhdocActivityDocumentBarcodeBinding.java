/*
 * Binds the views of the wrhdoc_activity_document_barcode layout, a FrameLayout root containing a
 * barcode pop-up, a FrameLayout body and a close button. The inflate methods build the view tree
 * and hand its root to bind. bind resolves the three children by id and returns a binding only
 * when all of them exist; otherwise it throws with the name of the missing id.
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

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;

public final class WrhdocActivityDocumentBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  /**
   * Here the body is a plain FrameLayout, so a lookup succeeds only if the view with this id is of
   * that type.
   */
  @NonNull
  public final FrameLayout wrhdocBody;

  @NonNull
  public final SbisButton wrhdocCloseBtn;

  private WrhdocActivityDocumentBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodePopUpView wrhdocBarcodePopup, @NonNull FrameLayout wrhdocBody,
      @NonNull SbisButton wrhdocCloseBtn) {
    this.rootView = rootView;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocCloseBtn = wrhdocCloseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocActivityDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocActivityDocumentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the returned view; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.wrhdoc_activity_document_barcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocActivityDocumentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block exits at the first child that is absent, leaving id pointing at it; for
      // example, a missing body leaves id equal to R.id.wrhdoc_body.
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

      id = R.id.wrhdoc_close_btn;
      SbisButton wrhdocCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCloseBtn == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout's root has a
      // different type.
      return new WrhdocActivityDocumentBarcodeBinding((FrameLayout) rootView, wrhdocBarcodePopup,
          wrhdocBody, wrhdocCloseBtn);
    }
    // Converts the missing numeric id into its resource name so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
