/*
 * Binds the views of the nomenclature match screen layout. inflate builds the tree and passes its
 * root to bind, which fetches seven required views by ID in a fixed order. The private constructor
 * then stores them together with the root. Unlike the nomenclature screen binding, the body here
 * is a child found by ID and not the root itself. The root is checked as a FrameLayout only after
 * all lookups succeed.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDefaultToolbar;

/**
 * Only bind creates instances, after every lookup succeeded, so all seven view fields are
 * non-null.
 */
public final class WrhdocFragmentDocNomenclatureMatchBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind casts it to FrameLayout only when building the object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout wrhdocBody;

  @NonNull
  public final SbisRoundButton wrhdocCreateButton;

  @NonNull
  public final SbisFloatingButtonPanel wrhdocFloatingPanel;

  @NonNull
  public final DelayProgressBar wrhdocProgress;

  @NonNull
  public final SbisList wrhdocSbisList;

  @NonNull
  public final StubView wrhdocStubView;

  @NonNull
  public final DocumentDefaultToolbar wrhdocToolbar;

  private WrhdocFragmentDocNomenclatureMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout wrhdocBody, @NonNull SbisRoundButton wrhdocCreateButton,
      @NonNull SbisFloatingButtonPanel wrhdocFloatingPanel,
      @NonNull DelayProgressBar wrhdocProgress, @NonNull SbisList wrhdocSbisList,
      @NonNull StubView wrhdocStubView, @NonNull DocumentDefaultToolbar wrhdocToolbar) {
    this.rootView = rootView;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocCreateButton = wrhdocCreateButton;
    this.wrhdocFloatingPanel = wrhdocFloatingPanel;
    this.wrhdocProgress = wrhdocProgress;
    this.wrhdocSbisList = wrhdocSbisList;
    this.wrhdocStubView = wrhdocStubView;
    this.wrhdocToolbar = wrhdocToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching here would make
    // the call return parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_doc_nomenclature_match, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentDocNomenclatureMatchBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it identifies the first absent view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw; falling through to the return
    // means all seven views exist.
    missingId: {
      // findChildViewById searches only beneath the root, so the root cannot match this ID even if
      // it carries it.
      id = R.id.wrhdoc_body;
      FrameLayout wrhdocBody = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBody == null) {
        break missingId;
      }

      id = R.id.wrhdoc_create_button;
      // The found view is cast to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of being reported as missing.
      SbisRoundButton wrhdocCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCreateButton == null) {
        break missingId;
      }

      id = R.id.wrhdoc_floating_panel;
      SbisFloatingButtonPanel wrhdocFloatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocFloatingPanel == null) {
        break missingId;
      }

      id = R.id.wrhdoc_progress;
      DelayProgressBar wrhdocProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocProgress == null) {
        break missingId;
      }

      id = R.id.wrhdoc_sbis_list;
      SbisList wrhdocSbisList = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocSbisList == null) {
        break missingId;
      }

      id = R.id.wrhdoc_stub_view;
      StubView wrhdocStubView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocStubView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocumentDefaultToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a FrameLayout passes every lookup
      // and then throws ClassCastException.
      return new WrhdocFragmentDocNomenclatureMatchBinding((FrameLayout) rootView, wrhdocBody,
          wrhdocCreateButton, wrhdocFloatingPanel, wrhdocProgress, wrhdocSbisList, wrhdocStubView,
          wrhdocToolbar);
    }
    // Converts the numeric ID into its full package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so a layout lacking a required view fails at bind time
    // and names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
