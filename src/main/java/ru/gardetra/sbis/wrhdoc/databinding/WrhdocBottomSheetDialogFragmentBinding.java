/*
 * Binds the wrhdoc_bottom_sheet_dialog_fragment layout, whose root view is itself the
 * RecyclerView. bind performs no id lookups and stores that root as both rootView and
 * wrhdocRecyclerView, so the two fields always hold the same instance.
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

public final class WrhdocBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  private WrhdocBottomSheetDialogFragmentBinding(@NonNull RecyclerView rootView,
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
  public static WrhdocBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the returned view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.wrhdoc_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so a null root is rejected here with a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException at this cast.
    RecyclerView wrhdocRecyclerView = (RecyclerView) rootView;

    return new WrhdocBottomSheetDialogFragmentBinding((RecyclerView) rootView,
        wrhdocRecyclerView);
  }
}
