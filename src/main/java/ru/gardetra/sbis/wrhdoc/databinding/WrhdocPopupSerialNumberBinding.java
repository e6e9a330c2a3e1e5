/*
 * Binds the serial-number popup layout: a ConstraintLayout root holding a barcode editor, four
 * buttons, six text views and two barriers. Callers get an instance either from inflate, which
 * inflates the layout and then delegates to bind, or from bind on a view that is already inflated.
 * bind looks up each child by ID, stops at the first one it cannot find, and otherwise passes all
 * of them to the private constructor. The resulting object holds only final references, so callers
 * reach the views through its public fields.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor.BarcodePopupEditorView;

/**
 * Implements ViewBinding, so getRoot hands the top-level view to any code that handles bindings
 * generically.
 */
public final class WrhdocPopupSerialNumberBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed as ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarcodePopupEditorView wrhdocBarcodePopupEditor;

  @NonNull
  public final Barrier wrhdocFirstLineBarrier;

  @NonNull
  public final Button wrhdocPopupBtnCancel;

  @NonNull
  public final Button wrhdocPopupBtnContinue;

  @NonNull
  public final Button wrhdocPopupBtnOk;

  @NonNull
  public final Button wrhdocPopupBtnStop;

  @NonNull
  public final TextView wrhdocPopupClose;

  @NonNull
  public final TextView wrhdocPopupPackageCount;

  @NonNull
  public final TextView wrhdocPopupSn;

  @NonNull
  public final TextView wrhdocPopupSubTitle;

  @NonNull
  public final TextView wrhdocPopupSubTitle2;

  @NonNull
  public final TextView wrhdocPopupTitle;

  @NonNull
  public final Barrier wrhdocSubTtitleBottomBarrier;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference it is given,
   * and bind has already checked that every one of them is non-null.
   */
  private WrhdocPopupSerialNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodePopupEditorView wrhdocBarcodePopupEditor,
      @NonNull Barrier wrhdocFirstLineBarrier, @NonNull Button wrhdocPopupBtnCancel,
      @NonNull Button wrhdocPopupBtnContinue, @NonNull Button wrhdocPopupBtnOk,
      @NonNull Button wrhdocPopupBtnStop, @NonNull TextView wrhdocPopupClose,
      @NonNull TextView wrhdocPopupPackageCount, @NonNull TextView wrhdocPopupSn,
      @NonNull TextView wrhdocPopupSubTitle, @NonNull TextView wrhdocPopupSubTitle2,
      @NonNull TextView wrhdocPopupTitle, @NonNull Barrier wrhdocSubTtitleBottomBarrier) {
    this.rootView = rootView;
    this.wrhdocBarcodePopupEditor = wrhdocBarcodePopupEditor;
    this.wrhdocFirstLineBarrier = wrhdocFirstLineBarrier;
    this.wrhdocPopupBtnCancel = wrhdocPopupBtnCancel;
    this.wrhdocPopupBtnContinue = wrhdocPopupBtnContinue;
    this.wrhdocPopupBtnOk = wrhdocPopupBtnOk;
    this.wrhdocPopupBtnStop = wrhdocPopupBtnStop;
    this.wrhdocPopupClose = wrhdocPopupClose;
    this.wrhdocPopupPackageCount = wrhdocPopupPackageCount;
    this.wrhdocPopupSn = wrhdocPopupSn;
    this.wrhdocPopupSubTitle = wrhdocPopupSubTitle;
    this.wrhdocPopupSubTitle2 = wrhdocPopupSubTitle2;
    this.wrhdocPopupTitle = wrhdocPopupTitle;
    this.wrhdocSubTtitleBottomBarrier = wrhdocSubTtitleBottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so there is no parent to turn the root's layout_
   * attributes into LayoutParams; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static WrhdocPopupSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocPopupSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the inflated root rather than
    // the parent; a given parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.wrhdoc_popup_serial_number, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocPopupSerialNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error can name the view
    // that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; lookups run in this order and stop at the first ID not found.
    missingId: {
      id = R.id.wrhdoc_barcode_popup_editor;
      // findChildViewById searches beneath rootView, so a null here means no view with that ID
      // sits under the root.
      BarcodePopupEditorView wrhdocBarcodePopupEditor = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopupEditor == null) {
        break missingId;
      }

      id = R.id.wrhdoc_first_line_barrier;
      Barrier wrhdocFirstLineBarrier = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFirstLineBarrier == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_btn_cancel;
      Button wrhdocPopupBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupBtnCancel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_btn_continue;
      Button wrhdocPopupBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupBtnContinue == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_btn_ok;
      Button wrhdocPopupBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupBtnOk == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_btn_stop;
      Button wrhdocPopupBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupBtnStop == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_close;
      TextView wrhdocPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupClose == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_package_count;
      TextView wrhdocPopupPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupPackageCount == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_sn;
      TextView wrhdocPopupSn = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupSn == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_sub_title;
      TextView wrhdocPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_sub_title2;
      TextView wrhdocPopupSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupSubTitle2 == null) {
        break missingId;
      }

      id = R.id.wrhdoc_popup_title;
      TextView wrhdocPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocPopupTitle == null) {
        break missingId;
      }

      id = R.id.wrhdoc_sub_ttitle_bottom_barrier;
      Barrier wrhdocSubTtitleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSubTtitleBottomBarrier == null) {
        break missingId;
      }

      // Reached only once all thirteen views are found; the cast needs the bound root itself to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new WrhdocPopupSerialNumberBinding((ConstraintLayout) rootView,
          wrhdocBarcodePopupEditor, wrhdocFirstLineBarrier, wrhdocPopupBtnCancel,
          wrhdocPopupBtnContinue, wrhdocPopupBtnOk, wrhdocPopupBtnStop, wrhdocPopupClose,
          wrhdocPopupPackageCount, wrhdocPopupSn, wrhdocPopupSubTitle, wrhdocPopupSubTitle2,
          wrhdocPopupTitle, wrhdocSubTtitleBottomBarrier);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
