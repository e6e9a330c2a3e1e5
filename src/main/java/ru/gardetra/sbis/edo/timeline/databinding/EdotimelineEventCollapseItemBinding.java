/*
 * Gives typed access to the collapse row layout and to its EventCollapseItemData view model. Each
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind call
 * with R.layout.edotimeline_event_collapse_item and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setViewModel.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.timeline.R;

/**
 * Binding of the row that collapses or expands an event.
 */
public abstract class EdotimelineEventCollapseItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventCollapseItemData mViewModel;

  protected EdotimelineEventCollapseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, null included, and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventCollapseItemData viewModel);

  /**
   * Returns the stored reference as is, so it is null until setViewModel has been called with a
   * value.
   */
  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventCollapseItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventCollapseItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_collapse_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventCollapseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventCollapseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventCollapseItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_collapse_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from edotimeline_event_collapse_item, using the default
   * component.
   */
  public static EdotimelineEventCollapseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventCollapseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdotimelineEventCollapseItemBinding)bind(component, view, R.layout.edotimeline_event_collapse_item);
  }
}
