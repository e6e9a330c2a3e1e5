/*
 * Holds the HTML-previewer layout's web view, progress bar and stub view under a FrameLayout root.
 * inflate builds the layout and hands it to bind. bind resolves the three views by id in order and
 * throws with the first missing id's resource name, so a holder exists only when all three are
 * present.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import im.delight.android.webview.AdvancedWebView;
import ru.gardetra.sbis.design.stubview.StubView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsHtmlPreviewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdvancedWebView attachmentsWebView;

  @NonNull
  public final ProgressBar attachmentsProgressBar;

  @NonNull
  public final StubView attachmentsStubView;

  private AttachmentsHtmlPreviewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull AdvancedWebView attachmentsWebView, @NonNull ProgressBar attachmentsProgressBar, @NonNull StubView attachmentsStubView) {
    this.rootView = rootView;
    this.attachmentsWebView = attachmentsWebView;
    this.attachmentsProgressBar = attachmentsProgressBar;
    this.attachmentsStubView = attachmentsStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsHtmlPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsHtmlPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself when asked, so the returned
    // root is the inflated layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attachments_html_previewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsHtmlPreviewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below. Reaching the return means all
    // three views were found.
    missingId: {
      id = R.id.attachments_web_view;
      AdvancedWebView attachmentsWebView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsWebView == null) {
        break missingId;
      }

      id = R.id.attachments_progress_bar;
      ProgressBar attachmentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsProgressBar == null) {
        break missingId;
      }

      id = R.id.attachments_stub_view;
      StubView attachmentsStubView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsStubView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AttachmentsHtmlPreviewerFragmentBinding((FrameLayout) rootView, attachmentsWebView, attachmentsProgressBar, attachmentsStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the stub view produces a message naming attachments_stub_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
