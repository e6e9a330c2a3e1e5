/*
 * Binding for the strcommon_item_progress layout that exposes its progress bar. Every static
 * inflate and bind method passes that layout id to ViewDataBinding, which builds the concrete
 * subclass for it. The shorter overloads fill in DataBindingUtil's default component.
 */
package ru.gardetra.sbis.storekeepercommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.storekeepercommon.R;

public abstract class StrcommonItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemProgressBar;

  public StrcommonItemProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar itemProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressBar = itemProgressBar;
  }

  @NonNull
  public static StrcommonItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StrcommonItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; the view is
    // not added to it.
    return ViewDataBinding.<StrcommonItemProgressBinding>inflateInternal(inflater, R.layout.strcommon_item_progress, root, attachToRoot, component);
  }

  public static StrcommonItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StrcommonItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (StrcommonItemProgressBinding)ViewDataBinding.bind(component, view, R.layout.strcommon_item_progress);
  }
}
