/*
 * Gives the suggestion header row layout a typed binding. inflate builds the views from that
 * layout, and bind wraps an existing view inflated from it. Both use the default binding
 * component, so no custom component is ever passed in here.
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

public abstract class SelectionSuggestionHeaderItemBinding extends ViewDataBinding {
  protected SelectionSuggestionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument fixes the return type, so the result needs no cast, unlike the path
    // through bind.
    return ViewDataBinding.<SelectionSuggestionHeaderItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionSuggestionHeaderItemBinding bind(@NonNull View view) {
    return (SelectionSuggestionHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_suggestion_header_item);
  }
}
