/*
 * Wraps a layout whose root view is itself the RecyclerView. bind therefore does no child lookup:
 * it casts the root and stores it in both the private root field and the public recycler field.
 * inflate inflates without attaching, optionally adds the view to the parent, and then delegates
 * to bind.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.wrhdoc.R;

@SuppressWarnings("unused")
public final class WrhdocInventoryTypeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  private WrhdocInventoryTypeSelectionFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView wrhdocRecyclerView) {
    this.rootView = rootView;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocInventoryTypeSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocInventoryTypeSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is then added to it.
    View root = inflater.inflate(R.layout.wrhdoc_inventory_type_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocInventoryTypeSelectionFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because there is no findViewById call here that would fail
    // first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the recycler view are the same object, so any root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView wrhdocRecyclerView = (RecyclerView) rootView;

    return new WrhdocInventoryTypeSelectionFragmentBinding((RecyclerView) rootView,
        wrhdocRecyclerView);
  }
}
