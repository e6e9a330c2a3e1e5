/*
 * Declares the views and the bindable viewModel of the registry-type item layout, plus static ways
 * to get a binding for it. The inflate overloads create the views from
 * R.layout.wrhdoc_item_registry_type, and bind attaches to an existing view. The undeprecated
 * overloads pass the default binding component to the deprecated ones, which do the work.
 * Subclasses implement setViewModel and hold the refresh logic.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.SquareCardView;
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview;
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem;

public abstract class WrhdocItemRegistryTypeBinding extends ViewDataBinding {
  @NonNull
  public final SquareCardView wrhdocCardView;

  @NonNull
  public final IconicsPreview wrhdocPreview;

  @NonNull
  public final TextView wrhdocRemove;

  /**
   * getViewModel reads this field; writes go through the subclass's setViewModel, which also
   * schedules a rebind.
   */
  @Bindable
  public RegistryTypeSettingsItem.RegistryType mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots that the subclass may register.
   */
  public WrhdocItemRegistryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareCardView wrhdocCardView, IconicsPreview wrhdocPreview, TextView wrhdocRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCardView = wrhdocCardView;
    this.wrhdocPreview = wrhdocPreview;
    this.wrhdocRemove = wrhdocRemove;
  }

  public abstract void setViewModel(@Nullable RegistryTypeSettingsItem.RegistryType viewModel);

  @Nullable
  public RegistryTypeSettingsItem.RegistryType getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WrhdocItemRegistryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemRegistryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and without attaching them, because the overload it reaches
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegistryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemRegistryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_registry_type, root, attachToRoot, component);
  }

  public static WrhdocItemRegistryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemRegistryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (WrhdocItemRegistryTypeBinding)bind(component, view, R.layout.wrhdoc_item_registry_type);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemRegistryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemRegistryTypeBinding>inflateInternal(inflater, R.layout.wrhdoc_item_registry_type, null, false, component);
  }
}
