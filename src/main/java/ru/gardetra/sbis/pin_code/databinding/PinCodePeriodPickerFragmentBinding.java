/*
 * Holds typed references to the four period rows of pin_code_period_picker_fragment (session,
 * hour, half hour and quarter hour) and to the icon text view of each row. The references are
 * looked up once in bind, so callers can use them without repeated searches. inflate always
 * inflates detached and then adds the root to the parent itself when asked. bind checks each
 * required id in turn and fails with the resource name of the first one it cannot find.
 */
package ru.gardetra.sbis.pin_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.pin_code.R;

/**
 * View binding for the layout pin_code_period_picker_fragment.
 */
public final class PinCodePeriodPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row below is paired with the text view that shows its icon, and every field is non-null
   * once bind has returned.
   */
  @NonNull
  public final LinearLayout pinCodePeriodSession;

  @NonNull
  public final TextView pinCodePeriodIconSession;

  @NonNull
  public final LinearLayout pinCodePeriodHour;

  @NonNull
  public final TextView pinCodePeriodIconHour;

  @NonNull
  public final LinearLayout pinCodePeriodHalfHour;

  @NonNull
  public final TextView pinCodePeriodIconHalfHour;

  @NonNull
  public final LinearLayout pinCodePeriodQuarterHour;

  @NonNull
  public final TextView pinCodePeriodIconQuarterHour;

  /**
   * Private, so only bind creates instances, and only after every view has passed its null check.
   */
  private PinCodePeriodPickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pinCodePeriodSession,
      @NonNull TextView pinCodePeriodIconSession,
      @NonNull LinearLayout pinCodePeriodHour,
      @NonNull TextView pinCodePeriodIconHour,
      @NonNull LinearLayout pinCodePeriodHalfHour,
      @NonNull TextView pinCodePeriodIconHalfHour,
      @NonNull LinearLayout pinCodePeriodQuarterHour,
      @NonNull TextView pinCodePeriodIconQuarterHour) {
    this.rootView = rootView;
    this.pinCodePeriodSession = pinCodePeriodSession;
    this.pinCodePeriodIconSession = pinCodePeriodIconSession;
    this.pinCodePeriodHour = pinCodePeriodHour;
    this.pinCodePeriodIconHour = pinCodePeriodIconHour;
    this.pinCodePeriodHalfHour = pinCodePeriodHalfHour;
    this.pinCodePeriodIconHalfHour = pinCodePeriodIconHalfHour;
    this.pinCodePeriodQuarterHour = pinCodePeriodQuarterHour;
    this.pinCodePeriodIconQuarterHour = pinCodePeriodIconQuarterHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodePeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodePeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's root instead of
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.pin_code_period_picker_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodePeriodPickerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the error message names the
    // missing view.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor, landing on
    // the throw below.
    missingId: {
      id = R.id.pin_code_period_session;
      LinearLayout pinCodePeriodSession = rootView.findViewById(id);
      // The lookup order decides which id is reported when several views are missing: the first
      // one in this sequence wins.
      if (pinCodePeriodSession == null) {
        break missingId;
      }

      id = R.id.pin_code_period_icon_session;
      TextView pinCodePeriodIconSession = rootView.findViewById(id);
      if (pinCodePeriodIconSession == null) {
        break missingId;
      }

      id = R.id.pin_code_period_hour;
      LinearLayout pinCodePeriodHour = rootView.findViewById(id);
      if (pinCodePeriodHour == null) {
        break missingId;
      }

      id = R.id.pin_code_period_icon_hour;
      TextView pinCodePeriodIconHour = rootView.findViewById(id);
      if (pinCodePeriodIconHour == null) {
        break missingId;
      }

      id = R.id.pin_code_period_half_hour;
      LinearLayout pinCodePeriodHalfHour = rootView.findViewById(id);
      if (pinCodePeriodHalfHour == null) {
        break missingId;
      }

      id = R.id.pin_code_period_icon_half_hour;
      TextView pinCodePeriodIconHalfHour = rootView.findViewById(id);
      if (pinCodePeriodIconHalfHour == null) {
        break missingId;
      }

      id = R.id.pin_code_period_quarter_hour;
      LinearLayout pinCodePeriodQuarterHour = rootView.findViewById(id);
      if (pinCodePeriodQuarterHour == null) {
        break missingId;
      }

      id = R.id.pin_code_period_icon_quarter_hour;
      TextView pinCodePeriodIconQuarterHour = rootView.findViewById(id);
      if (pinCodePeriodIconQuarterHour == null) {
        break missingId;
      }

      // Casts the root, so the layout's root element must be a LinearLayout or this throws
      // ClassCastException.
      return new PinCodePeriodPickerFragmentBinding((LinearLayout) rootView, pinCodePeriodSession, pinCodePeriodIconSession, pinCodePeriodHour, pinCodePeriodIconHour, pinCodePeriodHalfHour, pinCodePeriodIconHalfHour, pinCodePeriodQuarterHour, pinCodePeriodIconQuarterHour);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
