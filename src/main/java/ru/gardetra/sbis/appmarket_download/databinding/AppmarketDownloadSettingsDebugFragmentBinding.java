/*
 * Holds typed references to the root LinearLayout, the toolbar, and two pairs of text views of the
 * appmarket_download_settings_debug_fragment layout. In each pair one view is named for a delay
 * and the other for its mark, one pair for normal and one for small. inflate always inflates
 * unattached, optionally adds the root to the parent, and then calls bind. bind must find all five
 * views, or it throws a NullPointerException naming the first missing id. A binding therefore
 * either holds all five views or is not created at all.
 */
package ru.gardetra.sbis.appmarket_download.databinding;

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

import ru.gardetra.sbis.appmarket_download.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * View binding for the layout appmarket_download_settings_debug_fragment.
 */
public final class AppmarketDownloadSettingsDebugFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appmarketSettingsNormalDelay;

  @NonNull
  public final TextView appmarketSettingsNormalDelayMark;

  @NonNull
  public final Toolbar appmarketSettingsSbisToolbar;

  @NonNull
  public final TextView appmarketSettingsSmallDelay;

  @NonNull
  public final TextView appmarketSettingsSmallDelayMark;

  private AppmarketDownloadSettingsDebugFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appmarketSettingsNormalDelay, @NonNull TextView appmarketSettingsNormalDelayMark,
      @NonNull Toolbar appmarketSettingsSbisToolbar, @NonNull TextView appmarketSettingsSmallDelay,
      @NonNull TextView appmarketSettingsSmallDelayMark) {
    this.rootView = rootView;
    this.appmarketSettingsNormalDelay = appmarketSettingsNormalDelay;
    this.appmarketSettingsNormalDelayMark = appmarketSettingsNormalDelayMark;
    this.appmarketSettingsSbisToolbar = appmarketSettingsSbisToolbar;
    this.appmarketSettingsSmallDelay = appmarketSettingsSmallDelay;
    this.appmarketSettingsSmallDelayMark = appmarketSettingsSmallDelayMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppmarketDownloadSettingsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout parameters and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppmarketDownloadSettingsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind casts to
    // LinearLayout. Attaching is a separate step.
    View root = inflater.inflate(R.layout.appmarket_download_settings_debug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both overloads apply the same checks for missing views.
    return bind(root);
  }

  @NonNull
  public static AppmarketDownloadSettingsDebugFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order normal delay, normal delay mark, toolbar, small delay, small delay
    // mark. If several views are missing, only the first in that order is reported. For example,
    // without both the toolbar and the small delay view, the message names
    // appmarket_settings_sbis_toolbar.
    missingId: {
      id = R.id.appmarket_settings_normal_delay;
      TextView appmarketSettingsNormalDelay = rootView.findViewById(id);
      if (appmarketSettingsNormalDelay == null) {
        break missingId;
      }

      id = R.id.appmarket_settings_normal_delay_mark;
      TextView appmarketSettingsNormalDelayMark = rootView.findViewById(id);
      if (appmarketSettingsNormalDelayMark == null) {
        break missingId;
      }

      // The toolbar is looked up with the same findViewById as the text views; only the declared
      // Toolbar type differs.
      id = R.id.appmarket_settings_sbis_toolbar;
      Toolbar appmarketSettingsSbisToolbar = rootView.findViewById(id);
      if (appmarketSettingsSbisToolbar == null) {
        break missingId;
      }

      id = R.id.appmarket_settings_small_delay;
      TextView appmarketSettingsSmallDelay = rootView.findViewById(id);
      if (appmarketSettingsSmallDelay == null) {
        break missingId;
      }

      id = R.id.appmarket_settings_small_delay_mark;
      TextView appmarketSettingsSmallDelayMark = rootView.findViewById(id);
      if (appmarketSettingsSmallDelayMark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new AppmarketDownloadSettingsDebugFragmentBinding((LinearLayout) rootView,
          appmarketSettingsNormalDelay, appmarketSettingsNormalDelayMark, appmarketSettingsSbisToolbar,
          appmarketSettingsSmallDelay, appmarketSettingsSmallDelayMark);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
