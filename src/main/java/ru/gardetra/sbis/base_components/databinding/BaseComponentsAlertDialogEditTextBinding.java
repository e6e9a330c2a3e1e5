/*
 * Binding class for the alert-dialog edit-text layout: it keeps a direct reference to the EditText
 * and offers static inflate and bind entry points, all ending in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;

public abstract class BaseComponentsAlertDialogEditTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass collects from the layout.
   */
  @NonNull
  public final EditText baseComponentsEditText;

  protected BaseComponentsAlertDialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText baseComponentsEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsEditText = baseComponentsEditText;
  }

  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with a parent for layout params; attachToRoot decides whether the new root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseComponentsAlertDialogEditTextBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no container to resolve against
    // and the view is not attached.
    return ViewDataBinding.<BaseComponentsAlertDialogEditTextBinding>inflateInternal(inflater, R.layout.base_components_alert_dialog_edit_text, null, false, component);
  }

  public static BaseComponentsAlertDialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsAlertDialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of base_components_alert_dialog_edit_text.
    return (BaseComponentsAlertDialogEditTextBinding)bind(component, view, R.layout.base_components_alert_dialog_edit_text);
  }
}
