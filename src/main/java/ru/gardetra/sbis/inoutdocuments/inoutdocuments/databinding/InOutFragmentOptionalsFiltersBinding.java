/*
 * Binds the in_out_fragment_optionals_filters layout without data binding. It holds the
 * ConstraintLayout root, a cancel Button and the RecyclerView of optional filters. inflate creates
 * the view tree and passes it to bind. bind finds each required child by id and builds the holder,
 * or throws if a child is absent.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;

public final class InOutFragmentOptionalsFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inOutButtonCancel;

  @NonNull
  public final RecyclerView inOutOptionalsFilterRecyclerView;

  private InOutFragmentOptionalsFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button inOutButtonCancel, @NonNull RecyclerView inOutOptionalsFilterRecyclerView) {
    this.rootView = rootView;
    this.inOutButtonCancel = inOutButtonCancel;
    this.inOutOptionalsFilterRecyclerView = inOutOptionalsFilterRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InOutFragmentOptionalsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InOutFragmentOptionalsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added with
    // addView, so bind always receives the layout's own root rather than the parent. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.in_out_fragment_optionals_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOutFragmentOptionalsFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code. id is assigned
    // before each search, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.in_out_button_cancel;
      Button inOutButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (inOutButtonCancel == null) {
        break missingId;
      }

      id = R.id.in_out_optionals_filter_recycler_view;
      RecyclerView inOutOptionalsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inOutOptionalsFilterRecyclerView == null) {
        break missingId;
      }

      // Every required child was found. The root is cast to ConstraintLayout because that is this
      // layout's root type.
      return new InOutFragmentOptionalsFiltersBinding((ConstraintLayout) rootView, inOutButtonCancel,
          inOutOptionalsFilterRecyclerView);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
