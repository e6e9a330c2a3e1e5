/*
 * Holds the toolbar layout's root and its four TextViews, found by the ids toolbar_btn,
 * toolbar_btn_second, toolbar_navigation_icon and toolbar_title. inflate creates the layout,
 * optionally attaches it, and then defers to bind. bind looks up each view by id under the root in
 * that fixed order. It builds the binding only when all four exist; otherwise it throws, naming
 * the first id it could not find.
 */
package ru.gardetra.sbis.storekeepercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.storekeepercommon.R;

public final class StrcommonLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView toolbarBtn;

  @NonNull
  public final TextView toolbarBtnSecond;

  @NonNull
  public final TextView toolbarNavigationIcon;

  @NonNull
  public final TextView toolbarTitle;

  private StrcommonLayoutToolbarBinding(@NonNull View rootView, @NonNull TextView toolbarBtn,
      @NonNull TextView toolbarBtnSecond, @NonNull TextView toolbarNavigationIcon,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBtn = toolbarBtn;
    this.toolbarBtnSecond = toolbarBtnSecond;
    this.toolbarNavigationIcon = toolbarNavigationIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StrcommonLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from parent. It
    // is attached separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.strcommon_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrcommonLayoutToolbarBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up, so after a break, id names the first view
    // not found. For example, when only the title is absent, it holds toolbar_title.
    int id;
    missingId: {
      id = R.id.toolbar_btn;
      TextView toolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_second;
      TextView toolbarBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnSecond == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation_icon;
      TextView toolbarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new StrcommonLayoutToolbarBinding(rootView, toolbarBtn, toolbarBtnSecond,
          toolbarNavigationIcon, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name returned by getResourceName, in package:type/entry form, rather
    // than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
