/*
 * Gives typed access to the single view of the time selection layout, a FromToWheelsPicker, and
 * the ways to obtain it: inflating notification_settings_time_selection_content_layout afresh or
 * attaching to a view already inflated from it. No bindable variables are declared, so the picker
 * is driven only by code that reads the hoursPicker field.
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

public abstract class NotificationSettingsTimeSelectionContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.time_picker.FromToWheelsPicker hoursPicker;

  protected NotificationSettingsTimeSelectionContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.time_picker.FromToWheelsPicker hoursPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    // Non-null for the binding's whole life; callers set up the picker directly through this
    // field.
    this.hoursPicker = hoursPicker;
  }

  @NonNull
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NotificationSettingsTimeSelectionContentLayoutBinding>inflateInternal(inflater, R.layout.notification_settings_time_selection_content_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<NotificationSettingsTimeSelectionContentLayoutBinding>inflateInternal(inflater, R.layout.notification_settings_time_selection_content_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationSettingsTimeSelectionContentLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (NotificationSettingsTimeSelectionContentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_settings_time_selection_content_layout);
  }
}
