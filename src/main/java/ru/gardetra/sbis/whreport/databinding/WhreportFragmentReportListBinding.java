/*
 * Binds the report list screen's view tree to typed fields: a LinearLayout root holding an
 * included header, a RecyclerView and a StubView. inflate builds the tree from
 * R.layout.whreport_fragment_report_list and passes the root to bind. bind requires all three
 * children and wraps the included header in its own WhreportItemReportHeaderBinding, so the
 * header's data-bound views are reached through itemHeader.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.whreport.R;

public final class WhreportFragmentReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header views are filled from the view model set on this binding object, not through this
   * class.
   */
  @NonNull
  public final WhreportItemReportHeaderBinding itemHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StubView stubView;

  private WhreportFragmentReportListBinding(@NonNull LinearLayout rootView,
      @NonNull WhreportItemReportHeaderBinding itemHeader, @NonNull RecyclerView recyclerView,
      @NonNull StubView stubView) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.recyclerView = recyclerView;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhreportFragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhreportFragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.whreport_fragment_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhreportFragmentReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks run in the order header, list, stub, so when several are missing the message names
      // the first of these.
      id = R.id.item_header;
      View itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }
      // The header is bound through the data binding library rather than by a plain cast, so it
      // carries its own dirty-flag rebinding of the header views.
      WhreportItemReportHeaderBinding binding_itemHeader = WhreportItemReportHeaderBinding.bind(itemHeader);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_view;
      StubView stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new WhreportFragmentReportListBinding((LinearLayout) rootView, binding_itemHeader,
          recyclerView, stubView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
