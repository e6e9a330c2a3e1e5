package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import ru.gardetra.sbis.design.toolbar.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsCatalogViewerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar attachmentsToolbar;

  @NonNull
  public final FrameLayout attachmentsCatalogViewerContainer;

  private AttachmentsCatalogViewerActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar attachmentsToolbar, @NonNull FrameLayout attachmentsCatalogViewerContainer) {
    this.rootView = rootView;
    this.attachmentsToolbar = attachmentsToolbar;
    this.attachmentsCatalogViewerContainer = attachmentsCatalogViewerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsCatalogViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsCatalogViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachments_catalog_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsCatalogViewerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachments_toolbar;
      Toolbar attachmentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsToolbar == null) {
        break missingId;
      }

      id = R.id.attachments_catalog_viewer_container;
      FrameLayout attachmentsCatalogViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCatalogViewerContainer == null) {
        break missingId;
      }

      return new AttachmentsCatalogViewerActivityBinding((LinearLayout) rootView, attachmentsToolbar, attachmentsCatalogViewerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
