/*
 * View binding for the video previewer fragment layout: a FrameLayout root holding a scalable
 * preview view and a play button image. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then calls bind. bind looks up each required child by id.
 * If a child is missing, it throws a NullPointerException that names the first missing id.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import ru.gardetra.sbis.attachments.viewer.view.AttachmentScalablePreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsVideoPreviewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentScalablePreviewView attachmentsPreviewView;

  @NonNull
  public final ImageView attachmentsPlayBtn;

  private AttachmentsVideoPreviewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull AttachmentScalablePreviewView attachmentsPreviewView, @NonNull ImageView attachmentsPlayBtn) {
    this.rootView = rootView;
    this.attachmentsPreviewView = attachmentsPreviewView;
    this.attachmentsPlayBtn = attachmentsPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsVideoPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params from the root's XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsVideoPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens explicitly below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.attachments_video_previewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsVideoPreviewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves as soon as a child is missing, and id still holds that child's
    // id for the error below. Reaching the return means both children were found.
    missingId: {
      id = R.id.attachments_preview_view;
      AttachmentScalablePreviewView attachmentsPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPreviewView == null) {
        break missingId;
      }

      id = R.id.attachments_play_btn;
      ImageView attachmentsPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPlayBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AttachmentsVideoPreviewerFragmentBinding((FrameLayout) rootView, attachmentsPreviewView, attachmentsPlayBtn);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
