/*
 * Binding class for the alert-dialog list item layout. Its only held view is the root, so it adds
 * no fields of its own. Every inflate and bind entry point resolves to ViewDataBinding with the
 * base_components_alert_dialog_list_item id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;

public abstract class BaseComponentsAlertDialogListItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; the subclass gives 0.
   */
  protected BaseComponentsAlertDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root as well as sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseComponentsAlertDialogListItemBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<BaseComponentsAlertDialogListItemBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item, null, false, component);
  }

  public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (BaseComponentsAlertDialogListItemBinding)bind(component, view, R.layout.base_components_alert_dialog_list_item);
  }
}
