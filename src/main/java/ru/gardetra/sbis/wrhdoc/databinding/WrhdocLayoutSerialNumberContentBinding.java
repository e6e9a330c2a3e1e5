/*
 * Declares the binding for the serial-number content layout, which holds a single RecyclerView and
 * no bindable variables. Its static inflate and bind overloads all route through ViewDataBinding
 * with this layout resource, and the overloads without a component fill in the default one.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.wrhdoc.R;

public abstract class WrhdocLayoutSerialNumberContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing observable is
   * watched.
   */
  public WrhdocLayoutSerialNumberContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wrhdocRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocRecyclerView = wrhdocRecyclerView;
  }

  @NonNull
  public static WrhdocLayoutSerialNumberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrhdocLayoutSerialNumberContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, so the caller must place its root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocLayoutSerialNumberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout resource and returns a binding of this type.
    return ViewDataBinding.<WrhdocLayoutSerialNumberContentBinding>inflateInternal(inflater, R.layout.wrhdoc_layout_serial_number_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WrhdocLayoutSerialNumberContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls the same inflation with no parent and no attach.
    return ViewDataBinding.<WrhdocLayoutSerialNumberContentBinding>inflateInternal(inflater, R.layout.wrhdoc_layout_serial_number_content, null, false, component);
  }

  public static WrhdocLayoutSerialNumberContentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocLayoutSerialNumberContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout.
    return (WrhdocLayoutSerialNumberContentBinding)bind(component, view, R.layout.wrhdoc_layout_serial_number_content);
  }
}
