/*
 * Typed handle for one row of the font check list. The layout has no named child views, so the
 * class only keeps the row's SettingsFontCheckVM for a subclass to apply. All four static
 * factories resolve to application_tools_settings_font_check_list_item. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.R;
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM;

public abstract class ApplicationToolsSettingsFontCheckListItemBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to the setter. It is null until one is set, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected SettingsFontCheckVM mSettingsFontCheckVM;

  /**
   * There are no child views to pass, only the component, the root and the count of observed
   * fields.
   */
  protected ApplicationToolsSettingsFontCheckListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsFontCheckVM(@Nullable SettingsFontCheckVM SettingsFontCheckVM);

  @Nullable
  public SettingsFontCheckVM getSettingsFontCheckVM() {
    return mSettingsFontCheckVM;
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row receives the parent's layout params but is not added to the
    // parent.
    return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, root, attachToRoot, component);
  }

  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the font check row layout, because the lookup uses that layout id
    // and the result is cast to this type.
    return (ApplicationToolsSettingsFontCheckListItemBinding)bind(component, view, R.layout.application_tools_settings_font_check_list_item);
  }
}
