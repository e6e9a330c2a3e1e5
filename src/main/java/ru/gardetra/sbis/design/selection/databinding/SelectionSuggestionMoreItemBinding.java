/*
 * Gives the "more" suggestion row layout a typed binding. inflate builds the views from that
 * layout, and bind wraps a view that was inflated from it earlier. Both paths use the default
 * binding component.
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

public abstract class SelectionSuggestionMoreItemBinding extends ViewDataBinding {
  protected SelectionSuggestionMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectionSuggestionMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parameter may be null, in which case the views are created with no parent.
    return ViewDataBinding.<SelectionSuggestionMoreItemBinding>inflateInternal(inflater, R.layout.selection_suggestion_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionSuggestionMoreItemBinding bind(@NonNull View view) {
    return (SelectionSuggestionMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_suggestion_more_item);
  }
}
