/*
 * Wraps a layout whose root FrameLayout is also its only named view, exposing that frame both as
 * the root and as the container field.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsAdaptivePrintFormHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentsAdaptivePrintFormContainer;

  private AttachmentsAdaptivePrintFormHostFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentsAdaptivePrintFormContainer) {
    this.rootView = rootView;
    this.attachmentsAdaptivePrintFormContainer = attachmentsAdaptivePrintFormContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsAdaptivePrintFormHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsAdaptivePrintFormHostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and is added afterwards only when attachToParent
    // is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.attachments_adaptive_print_form_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsAdaptivePrintFormHostFragmentBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so both fields refer to the same FrameLayout.
    FrameLayout attachmentsAdaptivePrintFormContainer = (FrameLayout) rootView;

    return new AttachmentsAdaptivePrintFormHostFragmentBinding((FrameLayout) rootView,
        attachmentsAdaptivePrintFormContainer);
  }
}
