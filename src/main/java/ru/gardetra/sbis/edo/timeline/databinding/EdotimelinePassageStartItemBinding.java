/*
 * Declares the binding for the passage start row. It holds final references to fourteen views and
 * one PassageItemVM.Start view model slot. setViewModel is abstract, and getViewModel returns
 * whatever the subclass stored. The static inflate methods create the row from its layout
 * resource, and the bind methods wrap a view already inflated from it. The overloads without a
 * component argument use DataBindingUtil's default component.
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
 * Binding of the row that starts a passage: action, executors with their photos, dates, sign mark, message counter and divider.
 */
public abstract class EdotimelinePassageStartItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView passageAction;

  @NonNull
  public final android.widget.TextView passageActionIcon;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes the edge of the views it references so that
   * other views can be constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier passageActionTopBarrier;

  @NonNull
  public final ru.gardetra.sbis.edo.timeline.presentation.view.LinksSupportExpandableTextView passageDesc;

  @NonNull
  public final android.widget.TextView passageEndDatetime;

  @NonNull
  public final ru.gardetra.sbis.design.profile.personcollage.PersonCollageView passageExecutorAvatar;

  @NonNull
  public final android.widget.TextView passageExecutorName;

  @NonNull
  public final android.widget.TextView passageMessageCounter;

  /**
   * This field and the two divider lines are typed as plain View, so only View methods are
   * available through them.
   */
  @NonNull
  public final View passageMessageDividerArrow;

  @NonNull
  public final View passageMessageDividerLineLeft;

  @NonNull
  public final View passageMessageDividerLineRight;

  @NonNull
  public final android.widget.TextView passageMessageIcon;

  @NonNull
  public final android.widget.TextView passageSignIcon;

  @NonNull
  public final android.widget.TextView passageStartDatetime;

  @Bindable
  protected ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start mViewModel;

  /**
   * The views are stored as given. _localFieldCount goes to ViewDataBinding and sets the size of
   * the table of observed fields the subclass may register.
   */
  protected EdotimelinePassageStartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView passageAction, android.widget.TextView passageActionIcon, androidx.constraintlayout.widget.Barrier passageActionTopBarrier, ru.gardetra.sbis.edo.timeline.presentation.view.LinksSupportExpandableTextView passageDesc, android.widget.TextView passageEndDatetime, ru.gardetra.sbis.design.profile.personcollage.PersonCollageView passageExecutorAvatar, android.widget.TextView passageExecutorName, android.widget.TextView passageMessageCounter, View passageMessageDividerArrow, View passageMessageDividerLineLeft, View passageMessageDividerLineRight, android.widget.TextView passageMessageIcon, android.widget.TextView passageSignIcon, android.widget.TextView passageStartDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passageAction = passageAction;
    this.passageActionIcon = passageActionIcon;
    this.passageActionTopBarrier = passageActionTopBarrier;
    this.passageDesc = passageDesc;
    this.passageEndDatetime = passageEndDatetime;
    this.passageExecutorAvatar = passageExecutorAvatar;
    this.passageExecutorName = passageExecutorName;
    this.passageMessageCounter = passageMessageCounter;
    this.passageMessageDividerArrow = passageMessageDividerArrow;
    this.passageMessageDividerLineLeft = passageMessageDividerLineLeft;
    this.passageMessageDividerLineRight = passageMessageDividerLineRight;
    this.passageMessageIcon = passageMessageIcon;
    this.passageSignIcon = passageSignIcon;
    this.passageStartDatetime = passageStartDatetime;
  }

  /**
   * EdotimelinePassageDetailsFragmentBindingImpl calls this on every pass where its view model
   * bits are set, passing null when it holds no start view model.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start viewModel);

  @Nullable
  public ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM.Start getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, or null if none was
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate for the start row layout.
    return ViewDataBinding.<EdotimelinePassageStartItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_start_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdotimelinePassageStartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the row comes back unattached, and no layout params are
    // resolved against a parent.
    return ViewDataBinding.<EdotimelinePassageStartItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_start_item, null, false, component);
  }

  public static EdotimelinePassageStartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageStartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this row's own layout.
    return (EdotimelinePassageStartItemBinding)bind(component, view, R.layout.edotimeline_passage_start_item);
  }
}
