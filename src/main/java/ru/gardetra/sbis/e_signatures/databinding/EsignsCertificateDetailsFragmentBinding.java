/*
 * Wraps the certificate details layout. inflate creates the view tree, and bind looks up each
 * required child by id, returning an object whose fields give direct, non-null access to those
 * views. A missing child stops bind with a NullPointerException that names the missing id. A
 * layout edit that drops or renames one of these views therefore fails at bind time rather than
 * when the view is first used.
 */
package ru.gardetra.sbis.e_signatures.databinding;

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

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.base.presentation.SbisSwipeRefreshLayout;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for the layout esigns_certificate_details_fragment.
 */
public final class EsignsCertificateDetailsFragmentBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot(). bind casts the given view to LinearLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout esignsDetailsBtnPanel;

  @NonNull
  public final Button esignsDetailsCopyCertificateBtn;

  @NonNull
  public final Button esignsDetailsCreateNewAuthorityBtn;

  @NonNull
  public final SbisProgressBar esignsDetailsIndicator;

  @NonNull
  public final SbisList esignsDetailsList;

  @NonNull
  public final SbisSwipeRefreshLayout esignsDetailsRefresher;

  @NonNull
  public final StubView esignsDetailsStubView;

  @NonNull
  public final Toolbar esignsDetailsToolbar;

  private EsignsCertificateDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout esignsDetailsBtnPanel,
      @NonNull Button esignsDetailsCopyCertificateBtn,
      @NonNull Button esignsDetailsCreateNewAuthorityBtn,
      @NonNull SbisProgressBar esignsDetailsIndicator,
      @NonNull SbisList esignsDetailsList,
      @NonNull SbisSwipeRefreshLayout esignsDetailsRefresher,
      @NonNull StubView esignsDetailsStubView,
      @NonNull Toolbar esignsDetailsToolbar) {
    this.rootView = rootView;
    this.esignsDetailsBtnPanel = esignsDetailsBtnPanel;
    this.esignsDetailsCopyCertificateBtn = esignsDetailsCopyCertificateBtn;
    this.esignsDetailsCreateNewAuthorityBtn = esignsDetailsCreateNewAuthorityBtn;
    this.esignsDetailsIndicator = esignsDetailsIndicator;
    this.esignsDetailsList = esignsDetailsList;
    this.esignsDetailsRefresher = esignsDetailsRefresher;
    this.esignsDetailsStubView = esignsDetailsStubView;
    this.esignsDetailsToolbar = esignsDetailsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsCertificateDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, because inflating with true
    // would return the parent rather than the layout root that bind needs. The parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.esigns_certificate_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsCertificateDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break the id variable holds the
    // first view that was not found.
    missingId: {
      id = R.id.esigns_details_btn_panel;
      LinearLayout esignsDetailsBtnPanel = rootView.findViewById(id);
      if (esignsDetailsBtnPanel == null) {
        break missingId;
      }

      id = R.id.esigns_details_copy_certificate_btn;
      Button esignsDetailsCopyCertificateBtn = rootView.findViewById(id);
      if (esignsDetailsCopyCertificateBtn == null) {
        break missingId;
      }

      id = R.id.esigns_details_create_new_authority_btn;
      Button esignsDetailsCreateNewAuthorityBtn = rootView.findViewById(id);
      if (esignsDetailsCreateNewAuthorityBtn == null) {
        break missingId;
      }

      id = R.id.esigns_details_indicator;
      SbisProgressBar esignsDetailsIndicator = rootView.findViewById(id);
      if (esignsDetailsIndicator == null) {
        break missingId;
      }

      id = R.id.esigns_details_list;
      SbisList esignsDetailsList = rootView.findViewById(id);
      if (esignsDetailsList == null) {
        break missingId;
      }

      id = R.id.esigns_details_refresher;
      SbisSwipeRefreshLayout esignsDetailsRefresher = rootView.findViewById(id);
      if (esignsDetailsRefresher == null) {
        break missingId;
      }

      id = R.id.esigns_details_stub_view;
      StubView esignsDetailsStubView = rootView.findViewById(id);
      if (esignsDetailsStubView == null) {
        break missingId;
      }

      id = R.id.esigns_details_toolbar;
      Toolbar esignsDetailsToolbar = rootView.findViewById(id);
      if (esignsDetailsToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new EsignsCertificateDetailsFragmentBinding((LinearLayout) rootView, esignsDetailsBtnPanel, esignsDetailsCopyCertificateBtn, esignsDetailsCreateNewAuthorityBtn, esignsDetailsIndicator, esignsDetailsList, esignsDetailsRefresher, esignsDetailsStubView, esignsDetailsToolbar);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
