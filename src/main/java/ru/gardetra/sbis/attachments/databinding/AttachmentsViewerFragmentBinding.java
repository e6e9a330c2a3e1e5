/*
 * View binding for the attachments viewer fragment layout: a FrameLayout root with a fragment
 * container, a progress bar and a StubView. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then passes the root to bind. bind checks the three
 * children in a fixed order: container, progress bar, stub view. The first one not found ends the
 * lookup with a NullPointerException naming it.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import ru.gardetra.sbis.design.stubview.StubView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentsFragmentContainer;

  @NonNull
  public final ProgressBar attachmentsProgressBar;

  @NonNull
  public final StubView attachmentsStubView;

  private AttachmentsViewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout attachmentsFragmentContainer, @NonNull ProgressBar attachmentsProgressBar, @NonNull StubView attachmentsStubView) {
    this.rootView = rootView;
    this.attachmentsFragmentContainer = attachmentsFragmentContainer;
    this.attachmentsProgressBar = attachmentsProgressBar;
    this.attachmentsStubView = attachmentsStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params from the root's XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens explicitly below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.attachments_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that is missing.
    // Only when all three are present does the code reach the constructor.
    missingId: {
      id = R.id.attachments_fragment_container;
      FrameLayout attachmentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFragmentContainer == null) {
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

      // The root must be a FrameLayout or this cast throws ClassCastException; the root is kept
      // separately from attachmentsFragmentContainer.
      return new AttachmentsViewerFragmentBinding((FrameLayout) rootView, attachmentsFragmentContainer, attachmentsProgressBar, attachmentsStubView);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
