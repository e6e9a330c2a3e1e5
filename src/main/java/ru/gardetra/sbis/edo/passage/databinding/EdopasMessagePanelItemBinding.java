/*
 * Exposes only the PassageMessagePanel view of the row. The layout declares no data variables, so
 * there is no view model field or setter. All three factory methods resolve the layout
 * edopas_message_panel_item through the default binding component.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.view.PassageMessagePanel;

/**
 * Base binding for edopas_message_panel_item: the comment panel row of the passage list.
 */
public abstract class EdopasMessagePanelItemBinding extends ViewDataBinding {
  @NonNull
  public final PassageMessagePanel edopasMessagePanel;

  /**
   * Receives the panel already located and cast by the subclass.
   */
  protected EdopasMessagePanelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PassageMessagePanel edopasMessagePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edopasMessagePanel = edopasMessagePanel;
  }

  @NonNull
  public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<EdopasMessagePanelItemBinding>inflateInternal(inflater, R.layout.edopas_message_panel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasMessagePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EdopasMessagePanelItemBinding>inflateInternal(inflater, R.layout.edopas_message_panel_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasMessagePanelItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from edopas_message_panel_item.
    return (EdopasMessagePanelItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edopas_message_panel_item);
  }
}
