/*
 * Holds typed references to the root LinearLayout, the download button and the toolbar of the
 * appmarket_download_fragment layout. Both inflate overloads inflate the layout unattached, attach
 * it to the parent only if asked, and pass the root to bind. bind looks up each required view by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * built binding never holds a null view.
 */
package ru.gardetra.sbis.appmarket_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import ru.gardetra.sbis.appmarket_download.R;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * View binding for the layout appmarket_download_fragment.
 */
public final class AppmarketDownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appmarketDownloadButton;

  @NonNull
  public final Toolbar appmarketDownloadToolbar;

  private AppmarketDownloadFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button appmarketDownloadButton, @NonNull Toolbar appmarketDownloadToolbar) {
    this.rootView = rootView;
    this.appmarketDownloadButton = appmarketDownloadButton;
    this.appmarketDownloadToolbar = appmarketDownloadToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppmarketDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppmarketDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent, which bind needs. Attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.appmarket_download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppmarketDownloadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error below, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.appmarket_download_button;
      Button appmarketDownloadButton = rootView.findViewById(id);
      if (appmarketDownloadButton == null) {
        break missingId;
      }

      id = R.id.appmarket_download_toolbar;
      Toolbar appmarketDownloadToolbar = rootView.findViewById(id);
      if (appmarketDownloadToolbar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AppmarketDownloadFragmentBinding((LinearLayout) rootView, appmarketDownloadButton,
          appmarketDownloadToolbar);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
