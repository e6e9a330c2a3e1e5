/*
 * Gives the total count row layout a typed binding. inflate creates the views from that layout,
 * and bind attaches to a view inflated from it elsewhere. Both paths use the default binding
 * component.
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

public abstract class SelectionPreviewTotalCountItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class watches; the concrete
   * subclass passes 0.
   */
  protected SelectionPreviewTotalCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionPreviewTotalCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SelectionPreviewTotalCountItemBinding>inflateInternal(inflater, R.layout.selection_preview_total_count_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionPreviewTotalCountItemBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from the total count layout, because the layout id
    // decides which binding class the lookup builds.
    return (SelectionPreviewTotalCountItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_preview_total_count_item);
  }
}
