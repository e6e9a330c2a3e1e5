/*
 * Binds the price-request dialog layout, a LinearLayout root holding a money input and a units
 * label, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by ID and either builds the holder or throws an exception that
 * names the first view it could not find.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocDialogRequestPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyInputView wrhdocDialogInput;

  @NonNull
  public final TextView wrhdocDialogInputUnits;

  private WrhdocDialogRequestPriceBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyInputView wrhdocDialogInput, @NonNull TextView wrhdocDialogInputUnits) {
    this.rootView = rootView;
    this.wrhdocDialogInput = wrhdocDialogInput;
    this.wrhdocDialogInputUnits = wrhdocDialogInputUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocDialogRequestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocDialogRequestPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself is returned rather than the parent. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wrhdoc_dialog_request_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocDialogRequestPriceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so leaving this block early lets the code after it report
    // exactly which view is absent.
    missingId: {
      id = R.id.wrhdoc_dialog_input;
      MoneyInputView wrhdocDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocDialogInput == null) {
        break missingId;
      }

      id = R.id.wrhdoc_dialog_input_units;
      TextView wrhdocDialogInputUnits = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocDialogInputUnits == null) {
        break missingId;
      }

      // The root must be the LinearLayout itself; any other view type makes this cast throw
      // ClassCastException.
      return new WrhdocDialogRequestPriceBinding((LinearLayout) rootView, wrhdocDialogInput,
          wrhdocDialogInputUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
