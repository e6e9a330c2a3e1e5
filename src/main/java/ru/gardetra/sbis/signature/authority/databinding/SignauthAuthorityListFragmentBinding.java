/*
 * Holds typed references to the four views of the signauth_authority_list_fragment layout under
 * its FrameLayout root: create-authority button, list, progress bar and stub. inflate creates the
 * layout and passes it to bind. bind resolves every required child by id and returns the holder
 * only when all four exist; otherwise it throws, naming the first missing id. After construction
 * the fields never change.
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

import android.widget.FrameLayout;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.signature.authority.R;

/**
 * View binding for the layout signauth_authority_list_fragment.
 */
public final class SignauthAuthorityListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton signauthCreateNewAuthorityBtn;

  @NonNull
  public final SbisList signauthList;

  @NonNull
  public final SbisProgressBar signauthProgressBar;

  @NonNull
  public final StubView signauthStub;

  private SignauthAuthorityListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisRoundButton signauthCreateNewAuthorityBtn,
      @NonNull SbisList signauthList,
      @NonNull SbisProgressBar signauthProgressBar,
      @NonNull StubView signauthStub) {
    this.rootView = rootView;
    this.signauthCreateNewAuthorityBtn = signauthCreateNewAuthorityBtn;
    this.signauthList = signauthList;
    this.signauthProgressBar = signauthProgressBar;
    this.signauthStub = signauthStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignauthAuthorityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignauthAuthorityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Attaching, when asked,
    // is done separately by addView.
    View root = inflater.inflate(R.layout.signauth_authority_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignauthAuthorityListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. The order is
    // create button, list, progress bar, stub, and the first miss ends the search.
    missingId: {
      id = R.id.signauth_create_new_authority_btn;
      SbisRoundButton signauthCreateNewAuthorityBtn = ViewBindings.findChildViewById(rootView, id);
      if (signauthCreateNewAuthorityBtn == null) {
        break missingId;
      }

      id = R.id.signauth_list;
      SbisList signauthList = ViewBindings.findChildViewById(rootView, id);
      if (signauthList == null) {
        break missingId;
      }

      id = R.id.signauth_progress_bar;
      SbisProgressBar signauthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signauthProgressBar == null) {
        break missingId;
      }

      id = R.id.signauth_stub;
      StubView signauthStub = ViewBindings.findChildViewById(rootView, id);
      if (signauthStub == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a FrameLayout or this cast
      // fails.
      return new SignauthAuthorityListFragmentBinding((FrameLayout) rootView, signauthCreateNewAuthorityBtn, signauthList, signauthProgressBar, signauthStub);
    }
    // For example, a missing stub leaves id at R.id.signauth_stub, and its resource name is placed
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
