/*
 * Holds the views of the catalog_fragment layout and binds them from an inflated root. bind looks
 * up each view by id. Only the list container and the toolbar are required, each an included
 * layout bound through its own binding class, and a failed lookup of either ends in an exception
 * naming its id. Every other lookup may yield null without stopping the bind, so callers must
 * null-check those fields before use.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.gardetra.sbis.catalog.R;
import ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.storekeepercommon.databinding.StrcommonLayoutToolbarBinding;

/**
 * View binding for the layout catalog_fragment. The views looked up without a check are absent from
 * some variants of the layout and stay null there.
 */
public final class CatalogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout catalogLayout;

  @Nullable
  public final AppBarLayout catalogAppBarLayout;

  @Nullable
  public final LinearLayout catalogCollapsingToolbar;

  @Nullable
  public final FolderPathView catalogCurrentFolder;

  @Nullable
  public final View catalogHeader;

  /**
   * Binding of the included list layout rather than a plain view; the list's own views are reached
   * through it.
   */
  @NonNull
  public final CatalogListBinding catalogListContainer;

  @Nullable
  public final SearchInput catalogSearchInputPanel;

  /**
   * Required; newCatalogToolbar below uses the same binding class but may be null.
   */
  @NonNull
  public final StrcommonLayoutToolbarBinding catalogToolbar;

  @Nullable
  public final LinearLayout catalogToolbarWrapper;

  @Nullable
  public final SearchInput catalogTopSearchInputPanel;

  @Nullable
  public final FrameLayout newAppbarLayout;

  @Nullable
  public final StrcommonLayoutToolbarBinding newCatalogToolbar;

  @Nullable
  public final FrameLayout oldAppbarLayout;

  private CatalogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout catalogLayout, @Nullable AppBarLayout catalogAppBarLayout, @Nullable LinearLayout catalogCollapsingToolbar, @Nullable FolderPathView catalogCurrentFolder, @Nullable View catalogHeader, @NonNull CatalogListBinding catalogListContainer, @Nullable SearchInput catalogSearchInputPanel, @NonNull StrcommonLayoutToolbarBinding catalogToolbar, @Nullable LinearLayout catalogToolbarWrapper, @Nullable SearchInput catalogTopSearchInputPanel, @Nullable FrameLayout newAppbarLayout, @Nullable StrcommonLayoutToolbarBinding newCatalogToolbar, @Nullable FrameLayout oldAppbarLayout) {
    this.rootView = rootView;
    this.catalogLayout = catalogLayout;
    this.catalogAppBarLayout = catalogAppBarLayout;
    this.catalogCollapsingToolbar = catalogCollapsingToolbar;
    this.catalogCurrentFolder = catalogCurrentFolder;
    this.catalogHeader = catalogHeader;
    this.catalogListContainer = catalogListContainer;
    this.catalogSearchInputPanel = catalogSearchInputPanel;
    this.catalogToolbar = catalogToolbar;
    this.catalogToolbarWrapper = catalogToolbarWrapper;
    this.catalogTopSearchInputPanel = catalogTopSearchInputPanel;
    this.newAppbarLayout = newAppbarLayout;
    this.newCatalogToolbar = newCatalogToolbar;
    this.oldAppbarLayout = oldAppbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFragmentBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    int id;
    missingId: {
      id = R.id.catalog_app_bar_layout;
      // Optional lookups return null without breaking; the values go straight into the nullable
      // fields.
      AppBarLayout catalogAppBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_collapsing_toolbar;
      LinearLayout catalogCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_current_folder;
      FolderPathView catalogCurrentFolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_header;
      View catalogHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_list_container;
      View catalogListContainerRoot = ViewBindings.findChildViewById(rootView, id);
      // Required: without the list container the binding cannot be built, so control jumps to the
      // exception.
      if (catalogListContainerRoot == null) {
        break missingId;
      }
      // The found view is handed to CatalogListBinding.bind, which binds the included list
      // layout's own views.
      CatalogListBinding catalogListContainer = CatalogListBinding.bind(catalogListContainerRoot);

      id = R.id.catalog_search_input_panel;
      SearchInput catalogSearchInputPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_toolbar;
      View catalogToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      // Second and last required view; if it is absent, the message names catalog_toolbar.
      if (catalogToolbarRoot == null) {
        break missingId;
      }
      StrcommonLayoutToolbarBinding catalogToolbar = StrcommonLayoutToolbarBinding.bind(catalogToolbarRoot);

      id = R.id.catalog_toolbar_wrapper;
      LinearLayout catalogToolbarWrapper = ViewBindings.findChildViewById(rootView, id);

      id = R.id.catalog_top_search_input_panel;
      SearchInput catalogTopSearchInputPanel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_appbar_layout;
      FrameLayout newAppbarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_catalog_toolbar;
      View newCatalogToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      // Bound only when present; absence gives a null field instead of an exception.
      StrcommonLayoutToolbarBinding newCatalogToolbar = newCatalogToolbarRoot == null ? null : StrcommonLayoutToolbarBinding.bind(newCatalogToolbarRoot);

      id = R.id.old_appbar_layout;
      FrameLayout oldAppbarLayout = ViewBindings.findChildViewById(rootView, id);

      // rootView is cast to ConstraintLayout and used twice, for rootView and for catalogLayout; a
      // root of another type throws ClassCastException.
      return new CatalogFragmentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, catalogAppBarLayout, catalogCollapsingToolbar, catalogCurrentFolder, catalogHeader, catalogListContainer, catalogSearchInputPanel, catalogToolbar, catalogToolbarWrapper, catalogTopSearchInputPanel, newAppbarLayout, newCatalogToolbar, oldAppbarLayout);
    }
    // Example: with no catalog_toolbar view, id still holds R.id.catalog_toolbar, and
    // getResourceName turns it into the package:id/catalog_toolbar name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
