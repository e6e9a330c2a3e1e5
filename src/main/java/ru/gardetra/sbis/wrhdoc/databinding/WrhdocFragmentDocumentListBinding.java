/*
 * Holds typed references to the views of the document list layout, each found once by id so
 * callers avoid repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind checks each required id in a fixed order and builds the
 * holder through the private constructor. If a view is absent, bind stops at the first one and
 * throws a NullPointerException naming that id. A layout edit that drops or renames a view
 * therefore fails at bind time rather than later.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentRegistryToolbar;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class WrhdocFragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout wrhdocAppBarLayout;

  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final FrameLayout wrhdocBody;

  @NonNull
  public final SbisButton wrhdocButtonAdd;

  @NonNull
  public final SbisButton wrhdocButtonScan;

  @NonNull
  public final CollapsingToolbarLayout wrhdocCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout wrhdocCoordinatorLayout;

  @NonNull
  public final SbisFloatingButtonPanel wrhdocFloatingButtons;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final FrameLayout wrhdocLayout;

  @NonNull
  public final ContentLoadingProgressBar wrhdocListProgressBar;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final SearchInput wrhdocSearchFilterPanel;

  @NonNull
  public final StubView wrhdocStubView;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  @NonNull
  public final TextView wrhdocTip;

  @NonNull
  public final DocumentRegistryToolbar wrhdocToolbar;

  @NonNull
  public final LinearLayout wrhdocToolbarContainer;

  /**
   * Performs no checks, because bind has already verified every argument is non-null.
   */
  private WrhdocFragmentDocumentListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout wrhdocAppBarLayout, @NonNull BarcodePopUpView wrhdocBarcodePopup,
      @NonNull FrameLayout wrhdocBody, @NonNull SbisButton wrhdocButtonAdd,
      @NonNull SbisButton wrhdocButtonScan, @NonNull CollapsingToolbarLayout wrhdocCollapsingToolbar,
      @NonNull CoordinatorLayout wrhdocCoordinatorLayout,
      @NonNull SbisFloatingButtonPanel wrhdocFloatingButtons, @NonNull FrameLayout wrhdocLayout,
      @NonNull ContentLoadingProgressBar wrhdocListProgressBar,
      @NonNull RecyclerView wrhdocRecyclerView, @NonNull SearchInput wrhdocSearchFilterPanel,
      @NonNull StubView wrhdocStubView, @NonNull SwipeRefreshLayout wrhdocSwipeRefresh,
      @NonNull TextView wrhdocTip, @NonNull DocumentRegistryToolbar wrhdocToolbar,
      @NonNull LinearLayout wrhdocToolbarContainer) {
    this.rootView = rootView;
    this.wrhdocAppBarLayout = wrhdocAppBarLayout;
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocButtonAdd = wrhdocButtonAdd;
    this.wrhdocButtonScan = wrhdocButtonScan;
    this.wrhdocCollapsingToolbar = wrhdocCollapsingToolbar;
    this.wrhdocCoordinatorLayout = wrhdocCoordinatorLayout;
    this.wrhdocFloatingButtons = wrhdocFloatingButtons;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocListProgressBar = wrhdocListProgressBar;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocSearchFilterPanel = wrhdocSearchFilterPanel;
    this.wrhdocStubView = wrhdocStubView;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
    this.wrhdocTip = wrhdocTip;
    this.wrhdocToolbar = wrhdocToolbar;
    this.wrhdocToolbarContainer = wrhdocToolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed from it; attaching is left to the
    // next step. This keeps the return value the layout root, because passing true would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_document_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentDocumentListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // A labeled block: any break skips the return and jumps to the error path below. This gives
    // one shared failure exit for all sixteen lookups.
    missingId: {
      id = R.id.wrhdoc_app_bar_layout;
      // findChildViewById searches the subtree under rootView, so the view may sit at any depth.
      AppBarLayout wrhdocAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocAppBarLayout == null) {
        break missingId;
      }

      id = R.id.wrhdoc_barcode_popup;
      BarcodePopUpView wrhdocBarcodePopup = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBarcodePopup == null) {
        break missingId;
      }

      id = R.id.wrhdoc_body;
      FrameLayout wrhdocBody = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBody == null) {
        break missingId;
      }

      id = R.id.wrhdoc_button_add;
      SbisButton wrhdocButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocButtonAdd == null) {
        break missingId;
      }

      id = R.id.wrhdoc_button_scan;
      SbisButton wrhdocButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocButtonScan == null) {
        break missingId;
      }

      id = R.id.wrhdoc_collapsing_toolbar;
      CollapsingToolbarLayout wrhdocCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_coordinator_layout;
      CoordinatorLayout wrhdocCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.wrhdoc_floating_buttons;
      SbisFloatingButtonPanel wrhdocFloatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFloatingButtons == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout wrhdocLayout = (FrameLayout) rootView;

      id = R.id.wrhdoc_list_progress_bar;
      ContentLoadingProgressBar wrhdocListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocListProgressBar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_search_filter_panel;
      SearchInput wrhdocSearchFilterPanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSearchFilterPanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_stub_view;
      StubView wrhdocStubView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocStubView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_swipe_refresh;
      SwipeRefreshLayout wrhdocSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.wrhdoc_tip;
      TextView wrhdocTip = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocTip == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocumentRegistryToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar_container;
      LinearLayout wrhdocToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbarContainer == null) {
        break missingId;
      }

      return new WrhdocFragmentDocumentListBinding((FrameLayout) rootView, wrhdocAppBarLayout,
          wrhdocBarcodePopup, wrhdocBody, wrhdocButtonAdd, wrhdocButtonScan,
          wrhdocCollapsingToolbar, wrhdocCoordinatorLayout, wrhdocFloatingButtons, wrhdocLayout,
          wrhdocListProgressBar, wrhdocRecyclerView, wrhdocSearchFilterPanel, wrhdocStubView,
          wrhdocSwipeRefresh, wrhdocTip, wrhdocToolbar, wrhdocToolbarContainer);
    }
    // Converts the numeric id into its full resource name for the message. For example, a missing
    // toolbar is reported by a name ending in id/wrhdoc_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing null means the holder never exposes an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
