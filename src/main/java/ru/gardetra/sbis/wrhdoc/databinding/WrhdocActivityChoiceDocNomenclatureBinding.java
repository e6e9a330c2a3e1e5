/*
 * Binds the views of the wrhdoc_activity_choice_doc_nomenclature layout, whose root LinearLayout
 * holds a RecyclerView and a DocNomenclatureToolbar. The inflate methods build the view tree and
 * pass its root to bind, which looks up each required child by id. bind either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocNomenclatureToolbar;

public final class WrhdocActivityChoiceDocNomenclatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout wrhdocLayout;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final DocNomenclatureToolbar wrhdocToolbar;

  private WrhdocActivityChoiceDocNomenclatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrhdocLayout, @NonNull RecyclerView wrhdocRecyclerView,
      @NonNull DocNomenclatureToolbar wrhdocToolbar) {
    this.rootView = rootView;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocToolbar = wrhdocToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocActivityChoiceDocNomenclatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocActivityChoiceDocNomenclatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent supply layout params, and keeps
    // root, not parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.wrhdoc_activity_choice_doc_nomenclature, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocActivityChoiceDocNomenclatureBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being
    // sought, so one error path can report it. For example, if the recycler view is found but the
    // toolbar is not, id equals R.id.wrhdoc_toolbar when the block exits.
    missingId: {
      // Throws ClassCastException if the root of the view passed in is not a LinearLayout.
      LinearLayout wrhdocLayout = (LinearLayout) rootView;

      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocNomenclatureToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      return new WrhdocActivityChoiceDocNomenclatureBinding((LinearLayout) rootView, wrhdocLayout,
          wrhdocRecyclerView, wrhdocToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
