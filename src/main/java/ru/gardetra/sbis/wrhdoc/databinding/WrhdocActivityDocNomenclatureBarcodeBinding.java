/*
 * Binds the views of the wrhdoc_activity_doc_nomenclature_barcode layout: a FrameLayout root
 * holding a barcode pop-up, a fragment container body, a close button, a ConstraintLayout content
 * area and a tip text. The inflate methods create the tree and pass its root to bind. bind finds
 * each of the five children by id in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first id it failed to find.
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

public final class WrhdocActivityDocNomenclatureBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the private constructor; instances come only from
   * bind.
   */
  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final FragmentContainerView wrhdocBody;

  @NonNull
  public final SbisButton wrhdocCloseBtn;

  @NonNull
  public final ConstraintLayout wrhdocContent;

  @NonNull
  public final TextView wrhdocTip;

  private WrhdocActivityDocNomenclatureBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodePopUpView wrhdocBarcodePopup, @NonNull FragmentContainerView wrhdocBody,
      @NonNull SbisButton wrhdocCloseBtn, @NonNull ConstraintLayout wrhdocContent,
      @NonNull TextView wrhdocTip) {
    this.rootView = rootView;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocCloseBtn = wrhdocCloseBtn;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocTip = wrhdocTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocActivityDocNomenclatureBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocActivityDocNomenclatureBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attaching is left to the addView below so that root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.wrhdoc_activity_doc_nomenclature_barcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocActivityDocNomenclatureBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in declaration order and stop at the first missing view. With the pop-up and
      // body present but the close button absent, the block exits with id equal to
      // R.id.wrhdoc_close_btn and the later views are never searched.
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

      id = R.id.wrhdoc_close_btn;
      SbisButton wrhdocCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCloseBtn == null) {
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

      // The root is cast only after all five children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new WrhdocActivityDocNomenclatureBarcodeBinding((FrameLayout) rootView,
          wrhdocBarcodePopup, wrhdocBody, wrhdocCloseBtn, wrhdocContent, wrhdocTip);
    }
    // Reached only through a break; id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
