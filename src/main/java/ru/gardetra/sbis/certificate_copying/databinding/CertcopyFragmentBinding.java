/*
 * Binds the certificate-copying screen layout to a typed holder whose root is a FrameLayout and
 * which exposes the LoadingIndicator found under the progress id. Both inflate overloads funnel
 * into bind, which looks up that child and fails with a NullPointerException naming the resource
 * when it is absent.
 */
package ru.gardetra.sbis.certificate_copying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.certificate_copying.R;
import ru.gardetra.sbis.design.view_ext.LoadingIndicator;

public final class CertcopyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingIndicator certcopyProgress;

  private CertcopyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicator certcopyProgress) {
    this.rootView = rootView;
    this.certcopyProgress = certcopyProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertcopyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertcopyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and attaching is done below, so bind gets the inflated
    // root itself rather than the parent. The caller must supply a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.certcopy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertcopyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a missing child: break skips the success return
    // and falls through to build the error message from the id that was being checked.
    missingId: {
      id = R.id.certcopy_progress;
      LoadingIndicator certcopyProgress = ViewBindings.findChildViewById(rootView, id);
      if (certcopyProgress == null) {
        break missingId;
      }

      // The root must actually be a FrameLayout, otherwise this cast throws ClassCastException.
      return new CertcopyFragmentBinding((FrameLayout) rootView, certcopyProgress);
    }
    // The resource name rather than the raw integer id is put in the message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
