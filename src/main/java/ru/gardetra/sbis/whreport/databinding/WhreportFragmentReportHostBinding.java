/*
 * Binds the report host screen's view tree to typed fields, so callers reach its fragment
 * container, progress bar and toolbar views without repeated id lookups. The inflate overloads
 * build the tree from R.layout.whreport_fragment_report_host and pass its root to bind. bind looks
 * up each child by id and fails only when the fragment container is absent; the progress bar and
 * toolbar views stay null when not found.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.whreport.R;

public final class WhreportFragmentReportHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Null when the inflated tree has no view with R.id.host_progress, so callers must check before
   * use.
   */
  @Nullable
  public final DelayProgressBar hostProgress;

  /**
   * Same object as rootView under a second name; bind takes it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @Nullable
  public final ConstraintLayout toolbar;

  @Nullable
  public final TextView toolbarNavigationIcon;

  @Nullable
  public final TextView toolbarTitle;

  private WhreportFragmentReportHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @Nullable DelayProgressBar hostProgress,
      @NonNull ConstraintLayout layout_2, @Nullable ConstraintLayout toolbar,
      @Nullable TextView toolbarNavigationIcon, @Nullable TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.hostProgress = hostProgress;
    this.layout_2 = layout_2;
    this.toolbar = toolbar;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhreportFragmentReportHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhreportFragmentReportHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because LayoutInflater.inflate
    // returns the parent instead of the new root when it attaches, and bind needs the root itself.
    // Passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.whreport_fragment_report_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhreportFragmentReportHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Only fragment_container leads to the break. The ids assigned from here on never do, so the
      // exception can only name fragment_container, and these lookups yield null instead of
      // failing.
      id = R.id.host_progress;
      DelayProgressBar hostProgress = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar_navigation_icon;
      TextView toolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);

      return new WhreportFragmentReportHostBinding((ConstraintLayout) rootView, fragmentContainer,
          hostProgress, layout_2, toolbar, toolbarNavigationIcon, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
