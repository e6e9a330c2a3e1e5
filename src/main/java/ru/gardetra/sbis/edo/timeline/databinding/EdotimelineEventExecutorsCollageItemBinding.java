/*
 * Exposes the executors collage row as one public TextView, executorsText, together with a
 * CollageTimelineSubHeaderItem view model. The concrete subclass supplies the view through the
 * protected constructor and implements setViewModel. Each static inflate and bind overload
 * resolves to the library's inflateInternal or bind with
 * R.layout.edotimeline_event_executors_collage_item and casts the result. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding of an executors subgroup header row (CollageTimelineSubHeaderItem).
 */
public abstract class EdotimelineEventExecutorsCollageItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it receives the model's collage names in each binding pass.
   */
  @NonNull
  public final android.widget.TextView executorsText;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem mViewModel;

  protected EdotimelineEventExecutorsCollageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView executorsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executorsText = executorsText;
  }

  /**
   * A null model is accepted; the subclass then passes null for both the text and the click
   * handler.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem viewModel);

  /**
   * Returns the stored reference unchanged, null before any model is set.
   */
  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.old.CollageTimelineSubHeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventExecutorsCollageItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_collage_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelineEventExecutorsCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventExecutorsCollageItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_executors_collage_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static EdotimelineEventExecutorsCollageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventExecutorsCollageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdotimelineEventExecutorsCollageItemBinding)bind(component, view, R.layout.edotimeline_event_executors_collage_item);
  }
}
