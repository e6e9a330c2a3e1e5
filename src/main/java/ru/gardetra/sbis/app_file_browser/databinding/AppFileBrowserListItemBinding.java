/*
 * Typed handle for one row of the app file list. It exposes the row's five child views as fields
 * and keeps the row's view model, whose values a subclass copies into those views. Every static
 * factory ends in the library's inflateInternal or bind with the app_file_browser_list_item layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package ru.gardetra.sbis.app_file_browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.app_file_browser.R;
import ru.gardetra.sbis.app_file_browser.presentation.FileInfoItemViewModel;
import ru.gardetra.sbis.app_file_browser.view.CustomBaselineShiftTextView;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;

public abstract class AppFileBrowserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final SbisCheckboxView checkbox;

  @NonNull
  public final TextView fileIcon;

  @NonNull
  public final CustomBaselineShiftTextView name;

  @NonNull
  public final TextView size;

  /**
   * Holds the last model passed to setViewModel. It is null until one is set, and both
   * getViewModel and the subclass's rebind read it.
   */
  @Bindable
  protected FileInfoItemViewModel mViewModel;

  /**
   * The subclass supplies the views from its mapped array. _localFieldCount is the number of
   * observed fields and is passed to the base unchanged.
   */
  protected AppFileBrowserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, SbisCheckboxView checkbox, TextView fileIcon,
      CustomBaselineShiftTextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.checkbox = checkbox;
    this.fileIcon = fileIcon;
    this.name = name;
    this.size = size;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so the views catch up on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable FileInfoItemViewModel viewModel);

  @Nullable
  public FileInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row receives the parent's layout params but is not added to the
    // parent; the caller adds it later.
    return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppFileBrowserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no container layout params until someone adds it to one.
    return ViewDataBinding.<AppFileBrowserListItemBinding>inflateInternal(inflater, R.layout.app_file_browser_list_item, null, false, component);
  }

  public static AppFileBrowserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFileBrowserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an app_file_browser_list_item layout, because the lookup uses that
    // layout id and the result is cast to this type.
    return (AppFileBrowserListItemBinding)bind(component, view, R.layout.app_file_browser_list_item);
  }
}
