/*
 * View binding for a layout whose root is itself the requisites-arrow TextView, so the one field
 * and the root are the same view. Its inflate methods inflate without attaching, optionally add
 * the view to the parent, and then hand off to bind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.wrhdoc.R;

public final class WrhdocItemWarehousesRequisitesArrowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView wrhdocRequisitesArrow;

  private WrhdocItemWarehousesRequisitesArrowBinding(@NonNull TextView rootView,
      @NonNull TextView wrhdocRequisitesArrow) {
    this.rootView = rootView;
    this.wrhdocRequisitesArrow = wrhdocRequisitesArrow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocItemWarehousesRequisitesArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocItemWarehousesRequisitesArrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually. This means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wrhdoc_item_warehouses_requisites_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocItemWarehousesRequisitesArrowBinding bind(@NonNull View rootView) {
    // The explicit check reports a clear null-root error even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view whose root is not a TextView throws ClassCastException.
    TextView wrhdocRequisitesArrow = (TextView) rootView;

    return new WrhdocItemWarehousesRequisitesArrowBinding((TextView) rootView,
        wrhdocRequisitesArrow);
  }
}
