/*
 * Gives typed access to the document_impl_item_comment layout, with its expandable comment text,
 * the person's name and the person's photo as final fields and a DocumentItem.Comment model slot.
 * The static inflate and bind helpers create or attach the binding for this layout; those without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. The
 * concrete subclass fills the three view fields from tagged views and writes the model's values
 * into them.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonImageView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton;
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

public abstract class DocumentImplItemCommentBinding extends ViewDataBinding {
  /**
   * Receives the comment Spannable, its LinkMovementMethod and the long-click action from the
   * concrete binding.
   */
  @NonNull
  public final ExpandableTextViewWithSpannedButton documentImplExpandableText;

  /**
   * Receives the author text through setTextAndVisibility.
   */
  @NonNull
  public final TextView documentImplListItemPersonName;

  /**
   * Receives the author photo data through setDataOrGone.
   */
  @NonNull
  public final PersonImageView documentImplResponsiblePhoto;

  @Bindable
  public DocumentItem.Comment mViewModel;

  /**
   * Takes the views in the order expandable text, name, photo; the subclass supplies them from
   * mapped indexes 3, 2 and 1.
   */
  public DocumentImplItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextViewWithSpannedButton documentImplExpandableText,
      TextView documentImplListItemPersonName, PersonImageView documentImplResponsiblePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplExpandableText = documentImplExpandableText;
    this.documentImplListItemPersonName = documentImplListItemPersonName;
    this.documentImplResponsiblePhoto = documentImplResponsiblePhoto;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Comment viewModel);

  @Nullable
  public DocumentItem.Comment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates; the unchecked cast is needed
    // because the result type is inferred from the call.
    return ViewDataBinding.<DocumentImplItemCommentBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_comment, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static DocumentImplItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemCommentBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_comment, null, false, component);
  }

  public static DocumentImplItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base bind's
    // ViewDataBinding result.
    return (DocumentImplItemCommentBinding)bind(component, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_comment);
  }
}
