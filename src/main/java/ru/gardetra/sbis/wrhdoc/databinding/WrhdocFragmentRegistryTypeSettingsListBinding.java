/*
 * Holds typed references to the four required views of the registry type settings list layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and defer to bind, which
 * checks the views in a fixed order. It throws on the first absent one, so a caller never receives
 * a partly filled instance.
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

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentRegistryToolbar;

public final class WrhdocFragmentRegistryTypeSettingsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  @NonNull
  public final StubView wrhdocStubView;

  @NonNull
  public final DocumentRegistryToolbar wrhdocToolbar;

  @NonNull
  public final DelayProgressBar wrhdocTypeSettingsProgressBar;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private WrhdocFragmentRegistryTypeSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView wrhdocRecyclerView, @NonNull StubView wrhdocStubView,
      @NonNull DocumentRegistryToolbar wrhdocToolbar,
      @NonNull DelayProgressBar wrhdocTypeSettingsProgressBar) {
    this.rootView = rootView;
    this.wrhdocRecyclerView = wrhdocRecyclerView;
    this.wrhdocStubView = wrhdocStubView;
    this.wrhdocToolbar = wrhdocToolbar;
    this.wrhdocTypeSettingsProgressBar = wrhdocTypeSettingsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrhdocFragmentRegistryTypeSettingsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrhdocFragmentRegistryTypeSettingsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wrhdoc_fragment_registry_type_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrhdocFragmentRegistryTypeSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the break it still holds the one that returned
    // null. With the toolbar absent, for example, the message names wrhdoc_toolbar.
    missingId: {
      id = R.id.wrhdoc_recycler_view;
      RecyclerView wrhdocRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocRecyclerView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_stub_view;
      StubView wrhdocStubView = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocStubView == null) {
        break missingId;
      }

      id = R.id.wrhdoc_toolbar;
      DocumentRegistryToolbar wrhdocToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocToolbar == null) {
        break missingId;
      }

      id = R.id.wrhdoc_type_settings_progress_bar;
      DelayProgressBar wrhdocTypeSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wrhdocTypeSettingsProgressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new WrhdocFragmentRegistryTypeSettingsListBinding((LinearLayout) rootView,
          wrhdocRecyclerView, wrhdocStubView, wrhdocToolbar, wrhdocTypeSettingsProgressBar);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
