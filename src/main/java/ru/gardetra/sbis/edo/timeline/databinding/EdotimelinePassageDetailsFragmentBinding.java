/*
 * Declares the binding for the passage details layout. It keeps the bindings of the four included
 * rows (header, passage start, passage end and details block) and one view model slot for each
 * row. The setters are abstract, so the subclass decides how a stored view model reaches its row;
 * the getters just return the stored field. The static inflate methods build an instance from the
 * layout resource, and the bind methods wrap a view already inflated from it.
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
 * Binding of the passage details screen: event header, passage start and end rows and the details block.
 */
public abstract class EdotimelinePassageDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each included row binding is kept so the subclass can give the row its view model and pass
   * lifecycle, invalidation and pending-binding calls on to it.
   */
  @NonNull
  public final ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventDetailsBlockBinding detailsBlock;

  @NonNull
  public final ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventHeaderItemBinding eventHeader;

  @NonNull
  public final ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageEndItemBinding passageEndItem;

  @NonNull
  public final ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageStartItemBinding passageStartItem;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM mDetailsViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default mHeaderViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End mPassageEndItemViewModel;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start mPassageStartItemViewModel;

  /**
   * The included bindings are stored as given. _localFieldCount goes to ViewDataBinding, where it
   * sets the size of the table of observable fields the subclass may register.
   */
  protected EdotimelinePassageDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventDetailsBlockBinding detailsBlock, ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventHeaderItemBinding eventHeader, ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageEndItemBinding passageEndItem, ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageStartItemBinding passageStartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBlock = detailsBlock;
    this.eventHeader = eventHeader;
    this.passageEndItem = passageEndItem;
    this.passageStartItem = passageStartItem;
  }

  /**
   * EdotimelinePassageDetailsFragmentBindingImpl only stores the value here and schedules a
   * rebind, so the details block gets it on the next rebind rather than during this call.
   */
  public abstract void setDetailsViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM detailsViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default headerViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Default getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setPassageEndItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End passageEndItemViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.End getPassageEndItemViewModel() {
    return mPassageEndItemViewModel;
  }

  public abstract void setPassageStartItemViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start passageStartItemViewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start getPassageStartItemViewModel() {
    return mPassageStartItemViewModel;
  }

  /**
   * getDefaultComponent returns whatever was last passed to DataBindingUtil.setDefaultComponent,
   * or null if nothing was.
   */
  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns its binding; root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<EdotimelinePassageDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelinePassageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached, and no layout params are
    // resolved against a parent.
    return ViewDataBinding.<EdotimelinePassageDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_details_fragment, null, false, component);
  }

  public static EdotimelinePassageDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (EdotimelinePassageDetailsFragmentBinding)bind(component, view, R.layout.edotimeline_passage_details_fragment);
  }
}
