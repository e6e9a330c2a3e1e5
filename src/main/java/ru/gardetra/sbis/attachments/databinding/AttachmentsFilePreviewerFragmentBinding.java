/*
 * Holds typed references to the file-previewer layout's views: a scalable preview view, a floating
 * button panel, a progress bar and a stub view, under a FrameLayout root. inflate creates the
 * layout and passes it to bind. bind looks up each required view by id and builds the holder only
 * when all four are found; otherwise it throws, naming the first missing id.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import ru.gardetra.sbis.attachments.viewer.view.AttachmentScalablePreviewView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsFilePreviewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentScalablePreviewView attachmentsPreviewView;

  @NonNull
  public final SbisFloatingButtonPanel attachmentsButtonPanel;

  @NonNull
  public final ProgressBar attachmentsProgressBar;

  @NonNull
  public final StubView attachmentsStubView;

  private AttachmentsFilePreviewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull AttachmentScalablePreviewView attachmentsPreviewView, @NonNull SbisFloatingButtonPanel attachmentsButtonPanel, @NonNull ProgressBar attachmentsProgressBar, @NonNull StubView attachmentsStubView) {
    this.rootView = rootView;
    this.attachmentsPreviewView = attachmentsPreviewView;
    this.attachmentsButtonPanel = attachmentsButtonPanel;
    this.attachmentsProgressBar = attachmentsProgressBar;
    this.attachmentsStubView = attachmentsStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself when asked, so the
    // binding's root is the inflated layout, not the parent. parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.attachments_file_previewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsFilePreviewerFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first id that was not
    // found. For example, with the button panel missing, the message names
    // attachments_button_panel, and the progress bar and stub view are never looked up.
    int id;
    missingId: {
      id = R.id.attachments_preview_view;
      AttachmentScalablePreviewView attachmentsPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPreviewView == null) {
        break missingId;
      }

      id = R.id.attachments_button_panel;
      SbisFloatingButtonPanel attachmentsButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsButtonPanel == null) {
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
      return new AttachmentsFilePreviewerFragmentBinding((FrameLayout) rootView, attachmentsPreviewView, attachmentsButtonPanel, attachmentsProgressBar, attachmentsStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message ends with the resource name
    // of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
