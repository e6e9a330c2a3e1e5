/*
 * Wraps the inflated filter-screen layout: a FrameLayout root holding an overlay FrameLayout and a
 * RecyclerView, exposed as final fields. Both inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and then hand it to bind, which resolves each child by ID
 * and builds the holder through the private constructor.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;

public final class FragmentDocumentFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inOutDocumentsFilterListOverlay;

  @NonNull
  public final RecyclerView inOutDocumentsFilterRecyclerView;

  private FragmentDocumentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inOutDocumentsFilterListOverlay,
      @NonNull RecyclerView inOutDocumentsFilterRecyclerView) {
    this.rootView = rootView;
    this.inOutDocumentsFilterListOverlay = inOutDocumentsFilterListOverlay;
    this.inOutDocumentsFilterRecyclerView = inOutDocumentsFilterRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it;
    // attaching is done separately just below. When attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.fragment_document_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break out of this labeled block leaves id holding the ID that failed; for example, if the
    // overlay is found but the RecyclerView is not, the exception names
    // in_out_documents_filter_recycler_view.
    missingId: {
      id = R.id.in_out_documents_filter_list_overlay;
      FrameLayout inOutDocumentsFilterListOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inOutDocumentsFilterListOverlay == null) {
        break missingId;
      }

      id = R.id.in_out_documents_filter_recycler_view;
      RecyclerView inOutDocumentsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inOutDocumentsFilterRecyclerView == null) {
        break missingId;
      }

      // The cast means the layout root must be a FrameLayout, otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDocumentFilterBinding((FrameLayout) rootView, inOutDocumentsFilterListOverlay,
          inOutDocumentsFilterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
