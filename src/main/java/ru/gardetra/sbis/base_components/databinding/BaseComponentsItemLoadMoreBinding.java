/*
 * Binding class for the load-more list item: it keeps the pagination ProgressBar and offers
 * inflate and bind entry points, all resolving to base_components_item_load_more. Non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;

public abstract class BaseComponentsItemLoadMoreBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view from slot 1 of its mapped
   * bindings.
   */
  @NonNull
  public final ProgressBar baseComponentsPaginationProgress;

  protected BaseComponentsItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar baseComponentsPaginationProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsPaginationProgress = baseComponentsPaginationProgress;
  }

  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot false the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseComponentsItemLoadMoreBinding>inflateInternal(inflater, R.layout.base_components_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root is inflated without a parent and is not attached.
    return ViewDataBinding.<BaseComponentsItemLoadMoreBinding>inflateInternal(inflater, R.layout.base_components_item_load_more, null, false, component);
  }

  public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of the load-more layout.
    return (BaseComponentsItemLoadMoreBinding)bind(component, view, R.layout.base_components_item_load_more);
  }
}
