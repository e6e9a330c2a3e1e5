/*
 * Wraps the screen layout for the electronic signature list, with no data variables: a list, a
 * progress bar, a swipe refresh container, a stub view and a toolbar, all held as final fields.
 * bind looks up each view by its id. If any of them is absent, bind throws a NullPointerException
 * that names the resource, so callers get either a complete binding or an error. inflate builds
 * the view tree and delegates to bind.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.base.presentation.SbisSwipeRefreshLayout;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for the layout esigns_fragment.
 */
public final class EsignsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList esignsList;

  @NonNull
  public final SbisProgressBar esignsListProgressBar;

  @NonNull
  public final SbisSwipeRefreshLayout esignsListRefresher;

  @NonNull
  public final StubView esignsListStub;

  @NonNull
  public final Toolbar esignsListToolbar;

  private EsignsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisList esignsList,
      @NonNull SbisProgressBar esignsListProgressBar,
      @NonNull SbisSwipeRefreshLayout esignsListRefresher,
      @NonNull StubView esignsListStub,
      @NonNull Toolbar esignsListToolbar) {
    this.rootView = rootView;
    this.esignsList = esignsList;
    this.esignsListProgressBar = esignsListProgressBar;
    this.esignsListRefresher = esignsListRefresher;
    this.esignsListStub = esignsListStub;
    this.esignsListToolbar = esignsListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast rootView to.
    return rootView;
  }

  @NonNull
  public static EsignsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.esigns_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as a lookup fails, which skips the constructor
    // call and reaches the throw below.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that was
      // not found.
      id = R.id.esigns_list;
      SbisList esignsList = rootView.findViewById(id);
      if (esignsList == null) {
        break missingId;
      }

      id = R.id.esigns_list_progress_bar;
      SbisProgressBar esignsListProgressBar = rootView.findViewById(id);
      if (esignsListProgressBar == null) {
        break missingId;
      }

      id = R.id.esigns_list_refresher;
      SbisSwipeRefreshLayout esignsListRefresher = rootView.findViewById(id);
      if (esignsListRefresher == null) {
        break missingId;
      }

      id = R.id.esigns_list_stub;
      StubView esignsListStub = rootView.findViewById(id);
      if (esignsListStub == null) {
        break missingId;
      }

      id = R.id.esigns_list_toolbar;
      Toolbar esignsListToolbar = rootView.findViewById(id);
      if (esignsListToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root type throws
      // ClassCastException.
      return new EsignsFragmentBinding((LinearLayout) rootView, esignsList, esignsListProgressBar, esignsListRefresher, esignsListStub, esignsListToolbar);
    }
    // getResourceName turns the integer id into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
