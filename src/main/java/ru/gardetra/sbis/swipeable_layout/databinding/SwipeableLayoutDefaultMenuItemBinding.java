/*
 * Binding for the default swipe menu item layout, with one variable, viewModel, of type
 * DefaultMenuItem. Assignments go through the abstract setViewModel, whose subclass stores the
 * item and schedules a rebind. getViewModel returns the last item set, or null before any. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.swipeable_layout.R;
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem;

public abstract class SwipeableLayoutDefaultMenuItemBinding extends ViewDataBinding {
  /**
   * Marked bindable so that the subclass's notifyPropertyChanged(BR.viewModel) reports changes of
   * this field to registered listeners.
   */
  @Bindable
  protected DefaultMenuItem mViewModel;

  protected SwipeableLayoutDefaultMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DefaultMenuItem viewModel);

  @Nullable
  public DefaultMenuItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwipeableLayoutDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeableLayoutDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeableLayoutDefaultMenuItemBinding>inflateInternal(inflater, R.layout.swipeable_layout_default_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeableLayoutDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeableLayoutDefaultMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent, so the
    // caller supplies them when adding it. SwipeableLayout's own inflation of this layout passes
    // its menu container instead.
    return ViewDataBinding.<SwipeableLayoutDefaultMenuItemBinding>inflateInternal(inflater, R.layout.swipeable_layout_default_menu_item, null, false, component);
  }

  public static SwipeableLayoutDefaultMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeableLayoutDefaultMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SwipeableLayoutDefaultMenuItemBinding)bind(component, view, R.layout.swipeable_layout_default_menu_item);
  }
}
