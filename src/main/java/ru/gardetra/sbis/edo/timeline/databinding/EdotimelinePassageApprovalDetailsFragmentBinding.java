/*
 * Describes the binding for the passage approval details screen. The layout nests four child
 * layouts (a details block, an approval event header, and passage start and end items) and holds
 * one view model for each. Each child binding is exposed as a final field. Each view model has a
 * @Bindable field, a getter that returns the stored value, and an abstract setter for subclasses
 * to implement. The static inflate and bind factories build the concrete binding for
 * R.layout.edotimeline_passage_approval_details_fragment, and the overloads without a component
 * argument use DataBindingUtil's default component.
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
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM;

public abstract class EdotimelinePassageApprovalDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Child bindings for the included layouts. eventHeader is the approval header binding, so it
   * takes an EventHeaderItemVM.Approval like mHeaderViewModel does.
   */
  @NonNull
  public final EdotimelineEventDetailsBlockBinding detailsBlock;

  @NonNull
  public final EdotimelineEventApprovalHeaderItemBinding eventHeader;

  @NonNull
  public final EdotimelinePassageEndItemBinding passageEndItem;

  @NonNull
  public final EdotimelinePassageStartItemBinding passageStartItem;

  /**
   * Each of these four fields stays null until its setter runs. The getters below only return the
   * stored reference.
   */
  @Bindable
  public EventDetailsVM mDetailsViewModel;

  @Bindable
  public EventHeaderItemVM.Approval mHeaderViewModel;

  @Bindable
  public PassageItemVM.End mPassageEndItemViewModel;

  @Bindable
  public PassageItemVM.Start mPassageStartItemViewModel;

  /**
   * The constructor assigns the child bindings by position, so a subclass must pass them in the
   * order declared here.
   */
  public EdotimelinePassageApprovalDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EdotimelineEventDetailsBlockBinding detailsBlock,
      EdotimelineEventApprovalHeaderItemBinding eventHeader,
      EdotimelinePassageEndItemBinding passageEndItem,
      EdotimelinePassageStartItemBinding passageStartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBlock = detailsBlock;
    this.eventHeader = eventHeader;
    this.passageEndItem = passageEndItem;
    this.passageStartItem = passageStartItem;
  }

  /**
   * Each setter is abstract. Storing the model and refreshing the views is left to the concrete
   * subclass.
   */
  public abstract void setDetailsViewModel(@Nullable EventDetailsVM detailsViewModel);

  @Nullable
  public EventDetailsVM getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable EventHeaderItemVM.Approval headerViewModel);

  @Nullable
  public EventHeaderItemVM.Approval getHeaderViewModel() {
    return mHeaderViewModel;
  }

  public abstract void setPassageEndItemViewModel(@Nullable PassageItemVM.End passageEndItemViewModel);

  @Nullable
  public PassageItemVM.End getPassageEndItemViewModel() {
    return mPassageEndItemViewModel;
  }

  public abstract void setPassageStartItemViewModel(@Nullable PassageItemVM.Start passageStartItemViewModel);

  @Nullable
  public PassageItemVM.Start getPassageStartItemViewModel() {
    return mPassageStartItemViewModel;
  }

  @NonNull
  public static EdotimelinePassageApprovalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If attachToRoot is true, the inflated screen is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageApprovalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chosen here decides which concrete binding class is created.
    return ViewDataBinding.<EdotimelinePassageApprovalDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_approval_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelinePassageApprovalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the screen's root layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageApprovalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdotimelinePassageApprovalDetailsFragmentBinding>inflateInternal(inflater, R.layout.edotimeline_passage_approval_details_fragment, null, false, component);
  }

  public static EdotimelinePassageApprovalDetailsFragmentBinding bind(@NonNull View view) {
    // For a view tree that was already inflated. Its root must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageApprovalDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // edotimeline_passage_approval_details_fragment.
    return (EdotimelinePassageApprovalDetailsFragmentBinding)bind(component, view, R.layout.edotimeline_passage_approval_details_fragment);
  }
}
