/*
 * Holds typed references to the link screen's views, all under a FrameLayout root. These are a
 * content container, a copy button with its icon, and a public-access switcher row with its
 * checkbox, progress bar and label. There are also a screen-level progress bar and a stub view.
 * inflate builds the layout and passes it to bind. bind looks up nine views by id in a fixed order
 * and builds the holder only when every one exists; otherwise it throws, naming the first missing
 * id.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import ru.gardetra.sbis.design.stubview.StubView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;

public final class AttachmentsLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout attachmentsContent;

  /**
   * The copy button is a LinearLayout container, and its icon is a separate TextView field.
   */
  @NonNull
  public final LinearLayout attachmentsCopyBtn;

  @NonNull
  public final TextView attachmentsCopyBtnIcon;

  @NonNull
  public final LinearLayout attachmentsPubliclyAvailableSwitcher;

  @NonNull
  public final CheckBox attachmentsPubliclyAvailableSwitcherCheckbox;

  /**
   * A progress bar inside the switcher row, separate from the screen-level attachmentsProgressBar
   * below.
   */
  @NonNull
  public final ProgressBar attachmentsPubliclyAvailableSwitcherProgressBar;

  @NonNull
  public final TextView attachmentsPubliclyAvailableSwitcherLabel;

  @NonNull
  public final ProgressBar attachmentsProgressBar;

  @NonNull
  public final StubView attachmentsStubView;

  /**
   * Takes the nine views in the same order as the lookups in bind. Adding a view means changing
   * the field, this parameter list, the lookup and the call in bind together.
   */
  private AttachmentsLinkFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout attachmentsContent, @NonNull LinearLayout attachmentsCopyBtn, @NonNull TextView attachmentsCopyBtnIcon, @NonNull LinearLayout attachmentsPubliclyAvailableSwitcher, @NonNull CheckBox attachmentsPubliclyAvailableSwitcherCheckbox, @NonNull ProgressBar attachmentsPubliclyAvailableSwitcherProgressBar, @NonNull TextView attachmentsPubliclyAvailableSwitcherLabel, @NonNull ProgressBar attachmentsProgressBar, @NonNull StubView attachmentsStubView) {
    this.rootView = rootView;
    this.attachmentsContent = attachmentsContent;
    this.attachmentsCopyBtn = attachmentsCopyBtn;
    this.attachmentsCopyBtnIcon = attachmentsCopyBtnIcon;
    this.attachmentsPubliclyAvailableSwitcher = attachmentsPubliclyAvailableSwitcher;
    this.attachmentsPubliclyAvailableSwitcherCheckbox = attachmentsPubliclyAvailableSwitcherCheckbox;
    this.attachmentsPubliclyAvailableSwitcherProgressBar = attachmentsPubliclyAvailableSwitcherProgressBar;
    this.attachmentsPubliclyAvailableSwitcherLabel = attachmentsPubliclyAvailableSwitcherLabel;
    this.attachmentsProgressBar = attachmentsProgressBar;
    this.attachmentsStubView = attachmentsStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent itself, so the binding's root is the
    // inflated layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attachments_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsLinkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that was missing. For
    // example, if the checkbox is absent, the message names
    // attachments_publicly_available_switcher_checkbox, and the five views after it are never
    // looked up.
    missingId: {
      id = R.id.attachments_content;
      LinearLayout attachmentsContent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContent == null) {
        break missingId;
      }

      id = R.id.attachments_copy_btn;
      LinearLayout attachmentsCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCopyBtn == null) {
        break missingId;
      }

      id = R.id.attachments_copy_btn_icon;
      TextView attachmentsCopyBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCopyBtnIcon == null) {
        break missingId;
      }

      id = R.id.attachments_publicly_available_switcher;
      LinearLayout attachmentsPubliclyAvailableSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPubliclyAvailableSwitcher == null) {
        break missingId;
      }

      id = R.id.attachments_publicly_available_switcher_checkbox;
      CheckBox attachmentsPubliclyAvailableSwitcherCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPubliclyAvailableSwitcherCheckbox == null) {
        break missingId;
      }

      id = R.id.attachments_publicly_available_switcher_progress_bar;
      ProgressBar attachmentsPubliclyAvailableSwitcherProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPubliclyAvailableSwitcherProgressBar == null) {
        break missingId;
      }

      id = R.id.attachments_publicly_available_switcher_label;
      TextView attachmentsPubliclyAvailableSwitcherLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPubliclyAvailableSwitcherLabel == null) {
        break missingId;
      }

      // Uses a different id from the switcher's progress bar, so the two ProgressBar fields hold
      // separate views.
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
      return new AttachmentsLinkFragmentBinding((FrameLayout) rootView, attachmentsContent, attachmentsCopyBtn, attachmentsCopyBtnIcon, attachmentsPubliclyAvailableSwitcher, attachmentsPubliclyAvailableSwitcherCheckbox, attachmentsPubliclyAvailableSwitcherProgressBar, attachmentsPubliclyAvailableSwitcherLabel, attachmentsProgressBar, attachmentsStubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message ends with the resource name
    // of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
