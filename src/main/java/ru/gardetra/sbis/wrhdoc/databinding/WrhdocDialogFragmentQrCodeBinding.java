/*
 * Binds the views of the wrhdoc_dialog_fragment_qr_code layout: a LinearLayout root with an
 * interrupt text, a description, an image for the QR code and a separator. The inflate methods
 * create the tree and pass its root to bind. bind looks up the four children by id in order and
 * either returns a binding with all of them or throws NullPointerException naming the first
 * missing id.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocDialogFragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; a view with this id of an unrelated type would fail when
   * findChildViewById's result is assigned.
   */
  @NonNull
  public final TextView wrhdocBtnInterrupt;

  @NonNull
  public final TextView wrhdocDescription;

  @NonNull
  public final AppCompatImageView wrhdocQrCode;

  /**
   * Held only as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View wrhdocSeparator;

  private WrhdocDialogFragmentQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wrhdocBtnInterrupt, @NonNull TextView wrhdocDescription,
      @NonNull AppCompatImageView wrhdocQrCode, @NonNull View wrhdocSeparator) {
    this.rootView = rootView;
    this.wrhdocBtnInterrupt = wrhdocBtnInterrupt;
    this.wrhdocDescription = wrhdocDescription;
    this.wrhdocQrCode = wrhdocQrCode;
    this.wrhdocSeparator = wrhdocSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocDialogFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocDialogFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attach stays false, so root remains the inflated
    // dialog view.
    View root = inflater.inflate(R.layout.wrhdoc_dialog_fragment_qr_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocDialogFragmentQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup that fails breaks out with id left on the missing view. If the description and
      // QR image exist but the separator does not, the block exits with id equal to
      // R.id.wrhdoc_separator.
      id = R.id.wrhdoc_btn_interrupt;
      TextView wrhdocBtnInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBtnInterrupt == null) {
        break missingId;
      }

      id = R.id.wrhdoc_description;
      TextView wrhdocDescription = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocDescription == null) {
        break missingId;
      }

      id = R.id.wrhdoc_qr_code;
      AppCompatImageView wrhdocQrCode = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocQrCode == null) {
        break missingId;
      }

      id = R.id.wrhdoc_separator;
      View wrhdocSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSeparator == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new WrhdocDialogFragmentQrCodeBinding((LinearLayout) rootView, wrhdocBtnInterrupt,
          wrhdocDescription, wrhdocQrCode, wrhdocSeparator);
    }
    // Reached only through a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
