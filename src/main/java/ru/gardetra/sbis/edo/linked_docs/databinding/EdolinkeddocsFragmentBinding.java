/*
 * Provides the view binding for the linked-documents screen layout, with no data variables.
 * `inflate` builds the layout `edolinkeddocs_fragment` and may attach it to a parent. `bind` then
 * looks up the list, refresher, progress bar, stub and toolbar by ID and wraps them with the root.
 * If any lookup fails, `bind` throws a `NullPointerException` naming the first missing ID.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.design.view_ext.SwipeRefreshLayoutWithDelay;
import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.list.view.SbisList;

public final class EdolinkeddocsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisList linkedDocsList;

  @NonNull
  public final SwipeRefreshLayoutWithDelay listRefresher;

  @NonNull
  public final SbisProgressBar progress;

  @NonNull
  public final StubView stubView;

  @NonNull
  public final Toolbar toolbar;

  private EdolinkeddocsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisList linkedDocsList, @NonNull SwipeRefreshLayoutWithDelay listRefresher,
      @NonNull SbisProgressBar progress, @NonNull StubView stubView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linkedDocsList = linkedDocsList;
    this.listRefresher = listRefresher;
    this.progress = progress;
    this.stubView = stubView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means `root` is the layout's own
    // root. With attach true, `inflate` would return the parent instead, and `bind` would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.edolinkeddocs_fragment, parent, false);
    // When `attachToParent` is true, `parent` must be non-null or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdolinkeddocsFragmentBinding bind(@NonNull View rootView) {
    // `id` always holds the ID currently being looked up, so after a `break` it names the view
    // that was not found.
    int id;
    // Each lookup leaves this labelled block on null, and the constructor call below is reached
    // only when all five views exist. The lookup order fixes which missing ID is reported first.
    missingId: {
      id = R.id.linked_docs_list;
      SbisList linkedDocsList = ViewBindings.findChildViewById(rootView, id);
      if (linkedDocsList == null) {
        break missingId;
      }

      id = R.id.list_refresher;
      SwipeRefreshLayoutWithDelay listRefresher = ViewBindings.findChildViewById(rootView, id);
      if (listRefresher == null) {
        break missingId;
      }

      id = R.id.progress;
      SbisProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stubView;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; any other root type throws `ClassCastException`
      // here.
      return new EdolinkeddocsFragmentBinding((ConstraintLayout) rootView, linkedDocsList,
          listRefresher, progress, stubView, toolbar);
    }
    // `getResourceName` turns the numeric ID into the `package:type/entry` form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
