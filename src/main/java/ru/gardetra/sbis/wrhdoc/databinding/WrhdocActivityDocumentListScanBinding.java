/*
 * Binds the wrhdoc_activity_document_list_scan layout, whose only bound view is its root
 * FragmentContainerView. bind does no child lookup: it uses the root for both rootView and
 * wrhdocBody, so the two fields always refer to the same object.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocActivityDocumentListScanBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView wrhdocBody;

  private WrhdocActivityDocumentListScanBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView wrhdocBody) {
    this.rootView = rootView;
    this.wrhdocBody = wrhdocBody;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocActivityDocumentListScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocActivityDocumentListScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.wrhdoc_activity_document_list_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocActivityDocumentListScanBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so this gives a null root an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the body; a root of another type throws ClassCastException here.
    FragmentContainerView wrhdocBody = (FragmentContainerView) rootView;

    return new WrhdocActivityDocumentListScanBinding((FragmentContainerView) rootView, wrhdocBody);
  }
}
