/*
 * Exposes the event header layout as three public TextViews (date, icon and title) plus an
 * EventHeaderItemVM.Default view model. The concrete subclass passes the views to the protected
 * constructor, which keeps them in final fields, and it implements setViewModel. Each static
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.edotimeline_event_header_item and casts the result. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Binding of an event header row: state icon, coloured title and date.
 */
public abstract class EdotimelineEventHeaderItemBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor; the subclass fills them from the model
   * in each binding pass.
   */
  @NonNull
  public final android.widget.TextView eventDatetime;

  @NonNull
  public final android.widget.TextView eventIcon;

  @NonNull
  public final android.widget.TextView eventTitle;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default mViewModel;

  /**
   * Views are matched to fields by parameter position: date, icon, then title. The subclass must
   * keep this order.
   */
  protected EdotimelineEventHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView eventDatetime, android.widget.TextView eventIcon, android.widget.TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDatetime = eventDatetime;
    this.eventIcon = eventIcon;
    this.eventTitle = eventTitle;
  }

  /**
   * Implementations store the model, null included, and schedule the update for a later pass.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default viewModel);

  /**
   * Returns the stored reference unchanged, null until a model has been set.
   */
  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_header_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static EdotimelineEventHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdotimelineEventHeaderItemBinding)bind(component, view, R.layout.edotimeline_event_header_item);
  }
}
