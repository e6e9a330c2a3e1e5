/*
 * Declares the views and bindable variables of a subtype selection row, a title and a check box
 * fed by a SubtypeToNotifyVM and an item click handler, plus the entry points that build it from
 * the notification_settings_subtype_selection_item layout. The setters are abstract; the concrete
 * binding stores the values and schedules a rebind. inflate creates new views from the layout,
 * while bind attaches to a view already inflated from it.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.notification_settings.R;

public abstract class NotificationSettingsSubtypeSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * Written only through setSubtypeToNotifyVM; the getter returns the last value set, or null
   * before any.
   */
  @Bindable
  protected ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM mSubtypeToNotifyVM;

  /**
   * Also set only through its setter; null until a handler is given.
   */
  @Bindable
  protected ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler mItemClickHandler;

  protected NotificationSettingsSubtypeSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.checkBox = checkBox;
  }

  public abstract void setSubtypeToNotifyVM(@Nullable ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM subtypeToNotifyVM);

  @Nullable
  public ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM getSubtypeToNotifyVM() {
    return mSubtypeToNotifyVM;
  }

  public abstract void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler);

  @Nullable
  public ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  @NonNull
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<NotificationSettingsSubtypeSelectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_subtype_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsSubtypeSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout parameters from a parent
    // until the caller adds it.
    return ViewDataBinding.<NotificationSettingsSubtypeSelectionItemBinding>inflateInternal(inflater, R.layout.notification_settings_subtype_selection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationSettingsSubtypeSelectionItemBinding bind(@NonNull View view) {
    // The layout id lets ViewDataBinding pick the binding; the cast holds only for a view inflated
    // from this layout.
    return (NotificationSettingsSubtypeSelectionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_subtype_selection_item);
  }
}
