/*
 * Binds the approval event header layout to an EventHeaderItemVM.Approval view model. The class
 * keeps direct references to the layout's seven views and the current view model. The static
 * inflate and bind factories create the concrete binding, either by inflating
 * R.layout.edotimeline_event_approval_header_item or by attaching to a view that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * variants that take one.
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
import ru.gardetra.sbis.design.profile.person.PersonImageView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM;

/**
 * Subclasses must implement setViewModel. That method is the only one here that stores a new model
 * and schedules the views to be refreshed.
 */
public abstract class EdotimelineEventApprovalHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentsView approvalEventAttachments;

  @NonNull
  public final ExpandableTextViewWithSpannedButton approvalEventComment;

  @NonNull
  public final PersonImageView eventAuthorAvatar;

  @NonNull
  public final TextView eventAuthorName;

  @NonNull
  public final TextView eventAuthorPreposition;

  @NonNull
  public final TextView eventIcon;

  @NonNull
  public final TextView eventTitle;

  @Bindable
  public EventHeaderItemVM.Approval mViewModel;

  /**
   * The view arguments are assigned to the final fields in the order they arrive. A subclass must
   * therefore pass each view in the matching position, or a view will be cast or bound to the
   * wrong field.
   */
  public EdotimelineEventApprovalHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentsView approvalEventAttachments,
      ExpandableTextViewWithSpannedButton approvalEventComment, PersonImageView eventAuthorAvatar,
      TextView eventAuthorName, TextView eventAuthorPreposition, TextView eventIcon,
      TextView eventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalEventAttachments = approvalEventAttachments;
    this.approvalEventComment = approvalEventComment;
    this.eventAuthorAvatar = eventAuthorAvatar;
    this.eventAuthorName = eventAuthorName;
    this.eventAuthorPreposition = eventAuthorPreposition;
    this.eventIcon = eventIcon;
    this.eventTitle = eventTitle;
  }

  /**
   * A null model is allowed. After the next bind it leaves every bound view with empty values.
   */
  public abstract void setViewModel(@Nullable EventHeaderItemVM.Approval viewModel);

  @Nullable
  public EventHeaderItemVM.Approval getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding class inflateInternal builds. The returned
    // object is then treated as this type.
    return ViewDataBinding.<EdotimelineEventApprovalHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_approval_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a container to resolve its root layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdotimelineEventApprovalHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdotimelineEventApprovalHeaderItemBinding>inflateInternal(inflater, R.layout.edotimeline_event_approval_header_item, null, false, component);
  }

  /**
   * Use this for a view hierarchy that was already inflated, such as a recycled item view.
   */
  public static EdotimelineEventApprovalHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdotimelineEventApprovalHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from edotimeline_event_approval_header_item.
    return (EdotimelineEventApprovalHeaderItemBinding)bind(component, view, R.layout.edotimeline_event_approval_header_item);
  }
}
