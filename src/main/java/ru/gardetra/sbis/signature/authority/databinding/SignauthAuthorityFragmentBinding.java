/*
 * Holds typed references to the five views of the signauth_authority_fragment layout under its
 * LinearLayout root. inflate creates the layout and hands it to bind. bind looks up each required
 * child by id and builds the holder only when all of them are found; otherwise it throws, naming
 * the first id it could not find. Besides the final view fields, no state is kept.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import android.widget.LinearLayout;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.signature.authority.R;

/**
 * View binding for the layout signauth_authority_fragment.
 */
public final class SignauthAuthorityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisButton entrustBtn;

  @NonNull
  public final SbisList list;

  @NonNull
  public final SbisProgressBar progressBar;

  @NonNull
  public final StubView stub;

  @NonNull
  public final Toolbar toolbar;

  private SignauthAuthorityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisButton entrustBtn,
      @NonNull SbisList list,
      @NonNull SbisProgressBar progressBar,
      @NonNull StubView stub,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.entrustBtn = entrustBtn;
    this.list = list;
    this.progressBar = progressBar;
    this.stub = stub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignauthAuthorityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignauthAuthorityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attachment, when
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.signauth_authority_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignauthAuthorityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that was not
    // found. Lookups run in the order entrust button, list, progress bar, stub, toolbar, and stop
    // at the first miss.
    missingId: {
      id = R.id.entrust_btn;
      SbisButton entrustBtn = ViewBindings.findChildViewById(rootView, id);
      if (entrustBtn == null) {
        break missingId;
      }

      id = R.id.list;
      SbisList list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SbisProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stub;
      StubView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. A root of another type fails this cast.
      return new SignauthAuthorityFragmentBinding((LinearLayout) rootView, entrustBtn, list, progressBar, stub, toolbar);
    }
    // For example, if the list is absent, id still holds R.id.list and the exception message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
