/*
 * Inflates or binds the toolbar_folder_title_layout layout and exposes its title TextView. All of
 * the static inflate and bind methods end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts. ToolbarFolderTitleLayoutBindingImpl finds the views and runs the
 * rebinding.
 */
package ru.gardetra.sbis.design.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.toolbar.R;

public abstract class ToolbarFolderTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarFolderTitle;

  /**
   * Takes a title view that the subclass has already found, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ToolbarFolderTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFolderTitle = toolbarFolderTitle;
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so a non-null root with attachToRoot
    // false only supplies layout params.
    return ViewDataBinding.<ToolbarFolderTitleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_folder_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated layout is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ToolbarFolderTitleLayoutBinding>inflateInternal(inflater, R.layout.toolbar_folder_title_layout, null, false, component);
  }

  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout id to be of this type.
    return (ToolbarFolderTitleLayoutBinding)bind(component, view, R.layout.toolbar_folder_title_layout);
  }
}
