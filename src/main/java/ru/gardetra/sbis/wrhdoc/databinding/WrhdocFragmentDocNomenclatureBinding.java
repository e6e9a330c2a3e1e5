/*
 * Binds the views of the document nomenclature screen layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID in a fixed order and stops at
 * the first one that is absent. The found views go to the private constructor, which stores
 * thirteen view references as final fields, one of them the root itself. Callers then read views
 * from these fields instead of searching the tree. The root must be a FrameLayout because it also
 * serves as the body container.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocNomenclatureToolbar;

/**
 * Only bind creates instances, and only after every lookup succeeded, so every view field is
 * non-null once an object exists.
 */
public final class WrhdocFragmentDocNomenclatureBinding implements ViewBinding {

  /**
   * Exposed through getRoot; it is the same object as wrhdocBody.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  /**
   * Not a separate child: bind assigns it by casting the root, so any change to the body changes
   * the root.
   */
  @NonNull
  public final FrameLayout wrhdocBody;

  @NonNull
  public final FrameLayout wrhdocContent;

  @NonNull
  public final CardView wrhdocDocumentRightContainer;

  @NonNull
  public final SbisFloatingButtonPanel wrhdocFabContainer;

  @NonNull
  public final SbisRoundButton wrhdocFabNomenclatureAdd;

  @NonNull
  public final SbisRoundButton wrhdocFabNomenclatureScan;

  @NonNull
  public final SbisButton wrhdocFabSerialNumberAction;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final DelayProgressBar wrhdocProgress;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  @NonNull
  public final DocNomenclatureToolbar wrhdocToolbar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, so no checks
   * are repeated here.
   */
  private WrhdocFragmentDocNomenclatureBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodePopUpView wrhdocBarcodePopup, @NonNull FrameLayout wrhdocBody,
      @NonNull FrameLayout wrhdocContent, @NonNull CardView wrhdocDocumentRightContainer,
      @NonNull SbisFloatingButtonPanel wrhdocFabContainer,
      @NonNull SbisRoundButton wrhdocFabNomenclatureAdd,
      @NonNull SbisRoundButton wrhdocFabNomenclatureScan,
      @NonNull SbisButton wrhdocFabSerialNumberAction, @NonNull ConstraintLayout wrhdocLayout,
      @NonNull DelayProgressBar wrhdocProgress, @NonNull RecyclerView wrhdocRecyclerView,
      @NonNull SwipeRefreshLayout wrhdocSwipeRefresh, @NonNull DocNomenclatureToolbar wrhdocToolbar) {
    this.rootView = rootView;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocDocumentRightContainer = wrhdocDocumentRightContainer;
    this.wrhdocFabContainer = wrhdocFabContainer;
    this.wrhdocFabNomenclatureAdd = wrhdocFabNomenclatureAdd;
    this.wrhdocFabNomenclatureScan = wrhdocFabNomenclatureScan;
    this.wrhdocFabSerialNumberAction = wrhdocFabSerialNumberAction;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocProgress = wrhdocProgress;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
    this.wrhdocToolbar = wrhdocToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from parent
    // while still returning the layout root; attaching here would return parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_doc_nomenclature, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.wrhdoc_barcode_popup;
      // findChildViewById searches beneath the root, and its generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException instead
      // of breaking out.
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      // The body is the root itself, so it is cast rather than looked up; a root that is not a
      // FrameLayout throws ClassCastException here, after the popup check has passed.
      FrameLayout wrhdocBody = (FrameLayout) rootView;

      id = R.id.wrhdoc_content;
      FrameLayout wrhdocContent = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocContent == null) {
        break missingId;
      }

      id = R.id.wrhdoc_document_right_container;
      CardView wrhdocDocumentRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocDocumentRightContainer == null) {
        break missingId;
      }

      id = R.id.wrhdoc_fab_container;
      SbisFloatingButtonPanel wrhdocFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFabContainer == null) {
        break missingId;
      }

      id = R.id.wrhdoc_fab_nomenclature_add;
      SbisRoundButton wrhdocFabNomenclatureAdd = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFabNomenclatureAdd == null) {
        break missingId;
      }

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

      id = R.id.wrhdoc_layout;
      ConstraintLayout wrhdocLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocLayout == null) {
        break missingId;
      }

      id = R.id.wrhdoc_progress;
      DelayProgressBar wrhdocProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocProgress == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh;
      SwipeRefreshLayout wrhdocSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocNomenclatureToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      // The root is cast again for the constructor and is the same object as wrhdocBody.
      return new WrhdocFragmentDocNomenclatureBinding((FrameLayout) rootView, wrhdocBarcodePopup,
          wrhdocBody, wrhdocContent, wrhdocDocumentRightContainer, wrhdocFabContainer,
          wrhdocFabNomenclatureAdd, wrhdocFabNomenclatureScan, wrhdocFabSerialNumberAction,
          wrhdocLayout, wrhdocProgress, wrhdocRecyclerView, wrhdocSwipeRefresh, wrhdocToolbar);
    }
    // getResourceName turns the numeric ID into its full name in package:id/entry form, for
    // example ending in id/wrhdoc_toolbar if the toolbar was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout that
    // lacks a view fails at bind time instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
