/*
 * Declares the views of a sub-document row and the DocumentListItem that fills them: attachments,
 * bell, priority and state icons, comment and its author's photo, description, milestone, person
 * name, phase, photo collage, term and time label. The static helpers create the binding. inflate
 * without a component adds DataBindingUtil's default component and calls the deprecated overloads,
 * which pass the layout id document_impl_item_sub_doc to inflateInternal; bind goes through
 * ViewDataBinding.bind with the same id. The view model is a registry list item, not a
 * DocumentItem, so this row shows the same data a list entry carries. Writing that item into the
 * views is left to the subclass.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.list.item.DocumentListItem;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.profile.person.PersonImageView;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;

/**
 * Binding for the document_impl_item_sub_doc layout: a sub-document row of the card (a registry list item).
 */
public abstract class DocumentImplItemSubDocBinding extends ViewDataBinding {
  /**
   * Attachments are shown by a custom AttachmentsView rather than a plain TextView.
   */
  @NonNull
  public final AttachmentsView documentImplItemSubDocAttachmentsFrame;

  @NonNull
  public final TextView documentImplItemSubDocBellIcon;

  @NonNull
  public final TextView documentImplItemSubDocComment;

  /**
   * The comment author is shown by a PersonImageView, separate from the comment text.
   */
  @NonNull
  public final PersonImageView documentImplItemSubDocCommentAuthor;

  /**
   * This ConstraintLayout is the only container among the fields; every other field is a leaf
   * view.
   */
  @NonNull
  public final ConstraintLayout documentImplItemSubDocContainer;

  @NonNull
  public final TextView documentImplItemSubDocDescription;

  @NonNull
  public final TextView documentImplItemSubDocMilestone;

  @NonNull
  public final TextView documentImplItemSubDocPersonName;

  @NonNull
  public final TextView documentImplItemSubDocPhase;

  /**
   * A PersonCollageView shows several people at once, unlike the single PersonImageView used for
   * the comment author.
   */
  @NonNull
  public final PersonCollageView documentImplItemSubDocPhotoCollageView;

  @NonNull
  public final TextView documentImplItemSubDocPriorityIcon;

  @NonNull
  public final TextView documentImplItemSubDocStateIcon;

  @NonNull
  public final TextView documentImplItemSubDocTerm;

  @NonNull
  public final TextView documentImplItemSubDocTimeLabel;

  @Bindable
  public DocumentListItem mViewModel;

  /**
   * The fourteen views are stored in the order given, so a subclass must pass them in exactly this
   * order; _localFieldCount is handed to ViewDataBinding.
   */
  public DocumentImplItemSubDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttachmentsView documentImplItemSubDocAttachmentsFrame, TextView documentImplItemSubDocBellIcon, TextView documentImplItemSubDocComment, PersonImageView documentImplItemSubDocCommentAuthor, ConstraintLayout documentImplItemSubDocContainer, TextView documentImplItemSubDocDescription, TextView documentImplItemSubDocMilestone, TextView documentImplItemSubDocPersonName, TextView documentImplItemSubDocPhase, PersonCollageView documentImplItemSubDocPhotoCollageView, TextView documentImplItemSubDocPriorityIcon, TextView documentImplItemSubDocStateIcon, TextView documentImplItemSubDocTerm, TextView documentImplItemSubDocTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplItemSubDocAttachmentsFrame = documentImplItemSubDocAttachmentsFrame;
    this.documentImplItemSubDocBellIcon = documentImplItemSubDocBellIcon;
    this.documentImplItemSubDocComment = documentImplItemSubDocComment;
    this.documentImplItemSubDocCommentAuthor = documentImplItemSubDocCommentAuthor;
    this.documentImplItemSubDocContainer = documentImplItemSubDocContainer;
    this.documentImplItemSubDocDescription = documentImplItemSubDocDescription;
    this.documentImplItemSubDocMilestone = documentImplItemSubDocMilestone;
    this.documentImplItemSubDocPersonName = documentImplItemSubDocPersonName;
    this.documentImplItemSubDocPhase = documentImplItemSubDocPhase;
    this.documentImplItemSubDocPhotoCollageView = documentImplItemSubDocPhotoCollageView;
    this.documentImplItemSubDocPriorityIcon = documentImplItemSubDocPriorityIcon;
    this.documentImplItemSubDocStateIcon = documentImplItemSubDocStateIcon;
    this.documentImplItemSubDocTerm = documentImplItemSubDocTerm;
    this.documentImplItemSubDocTimeLabel = documentImplItemSubDocTimeLabel;
  }

  /**
   * Subclasses decide how the list item's data is spread across the fourteen views.
   */
  public abstract void setViewModel(@Nullable DocumentListItem viewModel);

  @Nullable
  public DocumentListItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Pass a null root with attachToRoot false to get a detached
   * view that can be attached later.
   */
  @NonNull
  public static DocumentImplItemSubDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which calls inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemSubDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of document_impl_item_sub_doc.
   */
  public static DocumentImplItemSubDocBinding bind(@NonNull View root) {
    // Adds the default component and calls the two-argument bind, which supplies the layout id.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so true adds the inflated row to root; the binding
    // built for it is returned.
    return ViewDataBinding.<DocumentImplItemSubDocBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_doc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemSubDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<DocumentImplItemSubDocBinding>inflateInternal(inflater, R.layout.document_impl_item_sub_doc, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemSubDocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (DocumentImplItemSubDocBinding)bind(component, view, R.layout.document_impl_item_sub_doc);
  }
}
