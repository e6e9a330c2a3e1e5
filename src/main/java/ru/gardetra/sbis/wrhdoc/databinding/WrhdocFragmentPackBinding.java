/*
 * Binds the views of the wrhdoc_fragment_pack layout, whose root is a FrameLayout. The views are a
 * barcode pop-up, a floating button panel, a round scan button, a serial-number button, a
 * RecyclerView and a DocumentPackToolbar. The inflate overloads create the tree and delegate to
 * bind. bind resolves all six children by id and either returns a fully populated binding or
 * throws, naming the missing id. Unlike the coordinator-based bindings, getRoot here returns a
 * FrameLayout.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentPackToolbar;

public final class WrhdocFragmentPackBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to that class; passing a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final SbisFloatingButtonPanel wrhdocFabContainer;

  @NonNull
  public final SbisRoundButton wrhdocFabNomenclatureScan;

  @NonNull
  public final SbisButton wrhdocFabSerialNumberAction;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final DocumentPackToolbar wrhdocToolbar;

  private WrhdocFragmentPackBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodePopUpView wrhdocBarcodePopup,
      @NonNull SbisFloatingButtonPanel wrhdocFabContainer,
      @NonNull SbisRoundButton wrhdocFabNomenclatureScan,
      @NonNull SbisButton wrhdocFabSerialNumberAction, @NonNull RecyclerView wrhdocRecyclerView,
      @NonNull DocumentPackToolbar wrhdocToolbar) {
    this.rootView = rootView;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocFabContainer = wrhdocFabContainer;
    this.wrhdocFabNomenclatureScan = wrhdocFabNomenclatureScan;
    this.wrhdocFabSerialNumberAction = wrhdocFabSerialNumberAction;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocToolbar = wrhdocToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_pack, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the binding is built from a view that already sits in
      // the parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentPackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each check leaves the block early on null, so reaching the constructor call means every one
    // of the six lookups succeeded.
    missingId: {
      id = R.id.wrhdoc_barcode_popup;
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      id = R.id.wrhdoc_fab_container;
      SbisFloatingButtonPanel wrhdocFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFabContainer == null) {
        break missingId;
      }

      // The scan button is looked up from the root, not from the button panel, so it is found
      // wherever it sits below the root.
      id = R.id.wrhdoc_fab_nomenclature_scan;
      SbisRoundButton wrhdocFabNomenclatureScan = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFabNomenclatureScan == null) {
        break missingId;
      }

      id = R.id.wrhdoc_fab_serial_number_action;
      SbisButton wrhdocFabSerialNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFabSerialNumberAction == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocumentPackToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      return new WrhdocFragmentPackBinding((FrameLayout) rootView, wrhdocBarcodePopup,
          wrhdocFabContainer, wrhdocFabNomenclatureScan, wrhdocFabSerialNumberAction,
          wrhdocRecyclerView, wrhdocToolbar);
    }
    // id still holds the resource id of the failed lookup, which getResourceName turns into its
    // full name for the message. Because id is reassigned before every lookup, it always names the
    // view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
