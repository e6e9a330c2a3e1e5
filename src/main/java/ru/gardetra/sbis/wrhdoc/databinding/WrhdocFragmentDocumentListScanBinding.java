/*
 * Typed holder for the scan variant of the document list layout: five named views under a
 * FrameLayout root. inflate builds the tree from the layout resource and hands the root to bind.
 * bind looks up each id in turn and either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;

public final class WrhdocFragmentDocumentListScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisButton wrhdocActionButton;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  /**
   * A fragment container, unlike the FrameLayout body of the plain list layout.
   */
  @NonNull
  public final FragmentContainerView wrhdocBody;

  @NonNull
  public final ConstraintLayout wrhdocContent;

  @NonNull
  public final TextView wrhdocTip;

  private WrhdocFragmentDocumentListScanBinding(@NonNull FrameLayout rootView,
      @NonNull SbisButton wrhdocActionButton, @NonNull BarcodePopUpView wrhdocBarcodePopup,
      @NonNull FragmentContainerView wrhdocBody, @NonNull ConstraintLayout wrhdocContent,
      @NonNull TextView wrhdocTip) {
    this.rootView = rootView;
    this.wrhdocActionButton = wrhdocActionButton;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocTip = wrhdocTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentDocumentListScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentDocumentListScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so inflate always returns
    // the layout root.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_document_list_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentDocumentListScanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which view was absent.
    int id;
    // Any break leaves this block and falls through to the shared exception below, skipping the
    // return.
    missingId: {
      id = R.id.wrhdoc_action_button;
      // Searches the whole subtree under rootView, not only its direct children.
      SbisButton wrhdocActionButton = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocActionButton == null) {
        break missingId;
      }

      id = R.id.wrhdoc_barcode_popup;
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      id = R.id.wrhdoc_body;
      FragmentContainerView wrhdocBody = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBody == null) {
        break missingId;
      }

      id = R.id.wrhdoc_content;
      ConstraintLayout wrhdocContent = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocContent == null) {
        break missingId;
      }

      id = R.id.wrhdoc_tip;
      TextView wrhdocTip = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new WrhdocFragmentDocumentListScanBinding((FrameLayout) rootView, wrhdocActionButton,
          wrhdocBarcodePopup, wrhdocBody, wrhdocContent, wrhdocTip);
    }
    // Looks up the full resource name, such as one ending in id/wrhdoc_tip, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
