/*
 * Exposes the passage details layout as five public TextViews plus an EventDetailsVM view model.
 * The protected constructor receives the five views from the concrete subclass, which picks them
 * out of its mapped view array. The constructor keeps them in final fields that callers can read
 * directly. Every static inflate and bind overload routes to the library's inflateInternal or bind
 * with R.layout.edotimeline_event_details_block. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the passage details block: phase name, executors, begin, end and duration.
 */
public abstract class EdotimelineEventDetailsBlockBinding extends ViewDataBinding {
  /**
   * These five fields are set once in the constructor; the view model's text reaches them only
   * through the subclass's executeBindings, which writes them in a single pass.
   */
  @NonNull
  public final android.widget.TextView documentTimelinePhaseDuration;

  @NonNull
  public final android.widget.TextView documentTimelinePhaseExecutionBegin;

  @NonNull
  public final android.widget.TextView documentTimelinePhaseExecutionEnd;

  @NonNull
  public final android.widget.TextView documentTimelinePhaseExecutor;

  @NonNull
  public final android.widget.TextView documentTimelinePhaseName;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM mViewModel;

  /**
   * The views are matched to fields by parameter position, so the subclass must pass them in
   * exactly this order: duration, execution begin, execution end, executor, then name.
   */
  protected EdotimelineEventDetailsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView documentTimelinePhaseDuration, android.widget.TextView documentTimelinePhaseExecutionBegin, android.widget.TextView documentTimelinePhaseExecutionEnd, android.widget.TextView documentTimelinePhaseExecutor, android.widget.TextView documentTimelinePhaseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTimelinePhaseDuration = documentTimelinePhaseDuration;
    this.documentTimelinePhaseExecutionBegin = documentTimelinePhaseExecutionBegin;
    this.documentTimelinePhaseExecutionEnd = documentTimelinePhaseExecutionEnd;
    this.documentTimelinePhaseExecutor = documentTimelinePhaseExecutor;
    this.documentTimelinePhaseName = documentTimelinePhaseName;
  }

  /**
   * Implementations store the model, null included, and schedule the text update for a later pass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM viewModel);

  /**
   * Returns the stored reference unchanged, null until a model has been set.
   */
  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventDetailsBlockBinding>inflateInternal(inflater, R.layout.edotimeline_event_details_block, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventDetailsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventDetailsBlockBinding>inflateInternal(inflater, R.layout.edotimeline_event_details_block, null, false, component);
  }

  /**
   * Wraps an existing view inflated from edotimeline_event_details_block, using the default
   * component.
   */
  public static EdotimelineEventDetailsBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventDetailsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdotimelineEventDetailsBlockBinding)bind(component, view, R.layout.edotimeline_event_details_block);
  }
}
