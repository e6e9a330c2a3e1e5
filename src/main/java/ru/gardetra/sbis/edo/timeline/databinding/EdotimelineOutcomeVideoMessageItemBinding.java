/*
 * Gives typed access to the own video message row: the cloud view at the layout's root and the
 * OutcomeVideoMessage view model shown in it. The inflate overloads create the row from its
 * layout, and the bind overloads wrap a view already made from it. The subclass stores the model
 * in setViewModel and applies it later, deriving the read mark from the model's read flag.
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
 * Binding of an own video message row: one cloud view, the root.
 */
public abstract class EdotimelineOutcomeVideoMessageItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped root and never replaced afterwards.
   */
  @NonNull
  public final ru.gardetra.sbis.design.cloud_view.CloudView cloudView;

  /**
   * Null until setViewModel runs; readable through getViewModel.
   */
  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.OutcomeVideoMessage mViewModel;

  protected EdotimelineOutcomeVideoMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.cloud_view.CloudView cloudView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudView = cloudView;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.OutcomeVideoMessage viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM.OutcomeVideoMessage getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineOutcomeVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineOutcomeVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the own video message layout; with attachToRoot true the row is added to root.
    return ViewDataBinding.<EdotimelineOutcomeVideoMessageItemBinding>inflateInternal(inflater, R.layout.edotimeline_outcome_video_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineOutcomeVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineOutcomeVideoMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the parent is null, so no parent layout params are applied.
    return ViewDataBinding.<EdotimelineOutcomeVideoMessageItemBinding>inflateInternal(inflater, R.layout.edotimeline_outcome_video_message_item, null, false, component);
  }

  public static EdotimelineOutcomeVideoMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineOutcomeVideoMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Turns a view built from this layout into its binding and casts it to this type.
    return (EdotimelineOutcomeVideoMessageItemBinding)bind(component, view, R.layout.edotimeline_outcome_video_message_item);
  }
}
