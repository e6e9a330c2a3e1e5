/*
 * Holds the folder-previewer layout's floating open-button bar along with its FrameLayout root.
 * bind finds the bar by id and throws, naming its resource, if the bar is absent; inflate builds
 * the layout and passes it to bind.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsFolderPreviewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingButtonsBar attachmentsOpenBtnBar;

  private AttachmentsFolderPreviewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull FloatingButtonsBar attachmentsOpenBtnBar) {
    this.rootView = rootView;
    this.attachmentsOpenBtnBar = attachmentsOpenBtnBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsFolderPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsFolderPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent itself, so the returned root is the
    // layout's own root. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.attachments_folder_previewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsFolderPreviewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so after a break id is always attachments_open_btn_bar.
    missingId: {
      id = R.id.attachments_open_btn_bar;
      FloatingButtonsBar attachmentsOpenBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsOpenBtnBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AttachmentsFolderPreviewerFragmentBinding((FrameLayout) rootView, attachmentsOpenBtnBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
