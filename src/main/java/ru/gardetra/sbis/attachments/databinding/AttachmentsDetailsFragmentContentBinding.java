/*
 * Inflates a FrameLayout that holds a list view and a fragment container. The bind method looks up
 * both children by id and throws if either is absent. The resulting object only exposes the root
 * and the two children. Unlike the data bindings in this package, it holds no variables and never
 * redraws anything.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

/**
 * Holds only view references, fixed at creation.
 */
public final class AttachmentsDetailsFragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StubSupportListView attachmentsDetailsListview;

  @NonNull
  public final FrameLayout attachmentsFragmentContainer;

  /**
   * Only bind calls this, after both children were found.
   */
  private AttachmentsDetailsFragmentContentBinding(@NonNull FrameLayout rootView, @NonNull StubSupportListView attachmentsDetailsListview, @NonNull FrameLayout attachmentsFragmentContainer) {
    this.rootView = rootView;
    this.attachmentsDetailsListview = attachmentsDetailsListview;
    this.attachmentsFragmentContainer = attachmentsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout parameters, then adds the view
    // explicitly below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attachments_details_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsDetailsFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it checks. When the block breaks, id names the first missing
    // view, and the exception reports that resource name.
    missingId: {
      id = R.id.attachments_details_listview;
      StubSupportListView attachmentsDetailsListview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsDetailsListview == null) {
        break missingId;
      }

      id = R.id.attachments_fragment_container;
      FrameLayout attachmentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new AttachmentsDetailsFragmentContentBinding((FrameLayout) rootView, attachmentsDetailsListview, attachmentsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
