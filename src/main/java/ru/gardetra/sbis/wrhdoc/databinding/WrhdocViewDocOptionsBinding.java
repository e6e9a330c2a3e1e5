/*
 * Declares the data-binding class for the document-options layout, which exposes a single
 * RecyclerView and no bindable variables. Its static inflate and bind methods fill in the default
 * DataBindingComponent when none is given. They then hand off to ViewDataBinding with this
 * layout's resource ID and return the result cast to this type.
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

/**
 * WrhdocViewDocOptionsBindingImpl extends this class and passes it the RecyclerView it finds at
 * bindings[0].
 */
public abstract class WrhdocViewDocOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wrhdocRecyclerView;

  public WrhdocViewDocOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wrhdocRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocRecyclerView = wrhdocRecyclerView;
  }

  @NonNull
  public static WrhdocViewDocOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocViewDocOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot to a hierarchy.
    return (WrhdocViewDocOptionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wrhdoc_view_doc_options, null, false, component);
  }

  @NonNull
  public static WrhdocViewDocOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocViewDocOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WrhdocViewDocOptionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wrhdoc_view_doc_options, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from wrhdoc_view_doc_options, or the cast of the returned
   * binding fails.
   */
  public static WrhdocViewDocOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocViewDocOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocViewDocOptionsBinding) ViewDataBinding.bind(component, view, R.layout.wrhdoc_view_doc_options);
  }
}
