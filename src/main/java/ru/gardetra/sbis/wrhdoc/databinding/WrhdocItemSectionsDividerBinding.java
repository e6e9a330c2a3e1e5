/*
 * Declares the binding for the section divider row, a layout with no bindable variables and no
 * named views, so the type carries only inflate and bind factories. Callers use it to get a root
 * view for the divider, and nothing needs to be set afterwards.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocItemSectionsDividerBinding extends ViewDataBinding {
  public WrhdocItemSectionsDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed because the layout exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WrhdocItemSectionsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocItemSectionsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSectionsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the divider layout id to the library's inflater
    // with the caller's parent and attach choice.
    return ViewDataBinding.<WrhdocItemSectionsDividerBinding>inflateInternal(inflater, R.layout.wrhdoc_item_sections_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocItemSectionsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemSectionsDividerBinding>inflateInternal(inflater, R.layout.wrhdoc_item_sections_divider, null, false, component);
  }

  public static WrhdocItemSectionsDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemSectionsDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the divider layout; the cast depends on that layout id
    // matching.
    return (WrhdocItemSectionsDividerBinding)bind(component, view, R.layout.wrhdoc_item_sections_divider);
  }
}
