/*
 * Binds the views of the wrhdoc_fragment_navigation layout under a CoordinatorLayout root: an app
 * bar, a barcode pop-up, a logo image, a content-loading progress bar, a RecyclerView and a stub
 * view. Inflating goes through bind, which looks each view up by id in a fixed order. It builds
 * the binding only when all six are present, and otherwise throws a NullPointerException naming
 * the first missing id. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of the one tree it was built from.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;

public final class WrhdocFragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout wrhdocAppBarLayout;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final ImageView wrhdocLogo;

  @NonNull
  public final ContentLoadingProgressBar wrhdocProgress;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final StubView wrhdocStubView;

  private WrhdocFragmentNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout wrhdocAppBarLayout, @NonNull BarcodePopUpView wrhdocBarcodePopup,
      @NonNull ImageView wrhdocLogo, @NonNull ContentLoadingProgressBar wrhdocProgress,
      @NonNull RecyclerView wrhdocRecyclerView, @NonNull StubView wrhdocStubView) {
    this.rootView = rootView;
    this.wrhdocAppBarLayout = wrhdocAppBarLayout;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocLogo = wrhdocLogo;
    this.wrhdocProgress = wrhdocProgress;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocStubView = wrhdocStubView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent. The root is left detached, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When a parent is
    // given, it only supplies layout params at this step.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_navigation, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, so when several views are absent the exception names the
    // first of them, e.g. wrhdoc_app_bar_layout before wrhdoc_logo.
    missingId: {
      id = R.id.wrhdoc_app_bar_layout;
      AppBarLayout wrhdocAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocAppBarLayout == null) {
        break missingId;
      }

      id = R.id.wrhdoc_barcode_popup;
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      id = R.id.wrhdoc_logo;
      ImageView wrhdocLogo = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocLogo == null) {
        break missingId;
      }

      id = R.id.wrhdoc_progress;
      ContentLoadingProgressBar wrhdocProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocProgress == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_stub_view;
      StubView wrhdocStubView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocStubView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind fails with ClassCastException if it is given a
      // view that is not a CoordinatorLayout.
      return new WrhdocFragmentNavigationBinding((CoordinatorLayout) rootView, wrhdocAppBarLayout,
          wrhdocBarcodePopup, wrhdocLogo, wrhdocProgress, wrhdocRecyclerView, wrhdocStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
