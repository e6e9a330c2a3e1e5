/*
 * Binding for the person info part of the list dialog. It declares no variables and is reached
 * through inflate or bind with the default binding component. Unlike the item binding, its
 * subclass is built from an array of root views.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.selection.R;

public abstract class SelectionListDialogPersonInfoBinding extends ViewDataBinding {
  protected SelectionListDialogPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionListDialogPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectionListDialogPersonInfoBinding>inflateInternal(inflater, R.layout.selection_list_dialog_person_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionListDialogPersonInfoBinding bind(@NonNull View view) {
    // bind passes along the selection_list_dialog_person_info layout id, so the matching binding
    // class is chosen for the view.
    return (SelectionListDialogPersonInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_list_dialog_person_info);
  }
}
