/*
 * Gives typed access to the own message row: the cloud view at the layout's root and the FromMe
 * view model it shows. The inflate overloads build the row from its layout, and the bind overloads
 * wrap a view already built from it. The subclass implements setViewModel, stores the model and
 * also watches the model's sending state field, redrawing the row when that field changes.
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
 * Binding of an own message row: one cloud view, the root, with the observable sending state.
 */
public abstract class EdotimelineMessageFromMeItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; every bound property, including the sending state, goes to
   * this view.
   */
  @NonNull
  public final ru.gardetra.sbis.design.cloud_view.CloudView cloudView;

  /**
   * Holds the last model passed to setViewModel and stays null until the first call.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.FromMe mViewModel;

  protected EdotimelineMessageFromMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.cloud_view.CloudView cloudView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudView = cloudView;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.FromMe viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.FromMe getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineMessageFromMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineMessageFromMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the own message layout; with attachToRoot true the row is added to root at once.
    return ViewDataBinding.<EdotimelineMessageFromMeItemBinding>inflateInternal(inflater, R.layout.edotimeline_message_from_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineMessageFromMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineMessageFromMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<EdotimelineMessageFromMeItemBinding>inflateInternal(inflater, R.layout.edotimeline_message_from_me_item, null, false, component);
  }

  public static EdotimelineMessageFromMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineMessageFromMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view built from the own message layout and casts the looked-up binding to this type.
    return (EdotimelineMessageFromMeItemBinding)bind(component, view, R.layout.edotimeline_message_from_me_item);
  }
}
