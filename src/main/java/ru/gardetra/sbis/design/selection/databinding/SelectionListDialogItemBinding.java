/*
 * Binding for the list dialog item layout. It declares no variables, so it offers only the inflate
 * and bind entry points. Both use the default binding component from DataBindingUtil, and
 * attachToRoot decides whether inflate attaches the view to root.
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

public abstract class SelectionListDialogItemBinding extends ViewDataBinding {
  protected SelectionListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectionListDialogItemBinding>inflateInternal(inflater, R.layout.selection_list_dialog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionListDialogItemBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should come from selection_list_dialog_item.
    return (SelectionListDialogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_list_dialog_item);
  }
}
