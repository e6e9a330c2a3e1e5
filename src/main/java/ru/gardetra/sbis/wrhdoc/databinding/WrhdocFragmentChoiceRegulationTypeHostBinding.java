/*
 * Binds the wrhdoc_fragment_choice_regulation_type_host layout through view binding, not data
 * binding. It looks up a FrameLayout body and a CurrentFolderView under a LinearLayout root and
 * keeps them in final fields. Both inflate overloads inflate without attaching and then call bind,
 * which throws at once if either view is absent.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocFragmentChoiceRegulationTypeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout wrhdocBody;

  @NonNull
  public final CurrentFolderView wrhdocCurrentFolder;

  private WrhdocFragmentChoiceRegulationTypeHostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout wrhdocBody, @NonNull CurrentFolderView wrhdocCurrentFolder) {
    this.rootView = rootView;
    this.wrhdocBody = wrhdocBody;
    this.wrhdocCurrentFolder = wrhdocCurrentFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentChoiceRegulationTypeHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentChoiceRegulationTypeHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so layout params still come
    // from the parent. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_choice_regulation_type_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentChoiceRegulationTypeHostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names exactly the missing view. For
    // example, if wrhdoc_body is found but wrhdoc_current_folder is not, the exception message
    // carries the current folder's resource name.
    missingId: {
      id = R.id.wrhdoc_body;
      // findChildViewById searches below rootView, so the two views must be descendants of the
      // root.
      FrameLayout wrhdocBody = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocBody == null) {
        break missingId;
      }

      id = R.id.wrhdoc_current_folder;
      CurrentFolderView wrhdocCurrentFolder = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocCurrentFolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WrhdocFragmentChoiceRegulationTypeHostBinding((LinearLayout) rootView, wrhdocBody,
          wrhdocCurrentFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
