/*
 * Describes the binding for the passage end item layout, which is bound to a PassageItemVM.End.
 * The class keeps direct references to five views: the action text, the action icon, the
 * attachments list, the expandable description with links, and the end date-time. It also holds
 * the current view model. The static inflate and bind factories produce the concrete binding for
 * R.layout.edotimeline_passage_end_item, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM;
import ru.gardetra.sbis.edo.timeline.presentation.view.LinksSupportExpandableTextView;

public abstract class EdotimelinePassageEndItemBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor.
   */
  @NonNull
  public final TextView passageAction;

  @NonNull
  public final TextView passageActionIcon;

  @NonNull
  public final AttachmentsView passageAttachments;

  @NonNull
  public final LinksSupportExpandableTextView passageDesc;

  @NonNull
  public final TextView passageEndDatetime;

  @Bindable
  public PassageItemVM.End mViewModel;

  /**
   * Views are matched to fields by argument position, so callers must keep this order.
   */
  public EdotimelinePassageEndItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView passageAction, TextView passageActionIcon,
      AttachmentsView passageAttachments, LinksSupportExpandableTextView passageDesc,
      TextView passageEndDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passageAction = passageAction;
    this.passageActionIcon = passageActionIcon;
    this.passageAttachments = passageAttachments;
    this.passageDesc = passageDesc;
    this.passageEndDatetime = passageEndDatetime;
  }

  /**
   * Storing the model and scheduling a refresh are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable PassageItemVM.End viewModel);

  @Nullable
  public PassageItemVM.End getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides the layout parameters for the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class inflateInternal builds.
    return ViewDataBinding.<EdotimelinePassageEndItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_end_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelinePassageEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<EdotimelinePassageEndItemBinding>inflateInternal(inflater, R.layout.edotimeline_passage_end_item, null, false, component);
  }

  public static EdotimelinePassageEndItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelinePassageEndItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from edotimeline_passage_end_item.
    return (EdotimelinePassageEndItemBinding)bind(component, view, R.layout.edotimeline_passage_end_item);
  }
}
