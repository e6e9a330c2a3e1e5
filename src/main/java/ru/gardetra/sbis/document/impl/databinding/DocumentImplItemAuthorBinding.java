/*
 * Abstract binding for the author item layout. It holds the four views of
 * document_impl_item_author and the DocumentItem.Author view model that the layout binds. The
 * implementing class supplies setViewModel, and getViewModel reads the same field back. The
 * inflate and bind forms that take no component use DataBindingUtil's default component and
 * delegate to the deprecated forms that take one. Those forms either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing root view to it.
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
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;
import android.widget.TextView;
import ru.gardetra.sbis.design.profile.person.PersonImageView;

/**
 * Binding for the document_impl_item_author layout: the responsible person of the document card.
 */
public abstract class DocumentImplItemAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplDeletionMark;

  @NonNull
  public final TextView documentImplResponsibleName;

  @NonNull
  public final PersonImageView documentImplResponsiblePhoto;

  @NonNull
  public final TextView documentImplTerm;

  @Bindable
  public DocumentItem.Author mViewModel;

  /**
   * Receives the views already found in the inflated layout and keeps each one in a final field;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public DocumentImplItemAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplDeletionMark, TextView documentImplResponsibleName, PersonImageView documentImplResponsiblePhoto, TextView documentImplTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDeletionMark = documentImplDeletionMark;
    this.documentImplResponsibleName = documentImplResponsibleName;
    this.documentImplResponsiblePhoto = documentImplResponsiblePhoto;
    this.documentImplTerm = documentImplTerm;
  }

  /**
   * Each implementing class decides how storing the model leads to a refresh of the four views.
   */
  public abstract void setViewModel(@Nullable DocumentItem.Author viewModel);

  @Nullable
  public DocumentItem.Author getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Pass a null root with attachToRoot false to get a detached
   * view that can be attached later.
   */
  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of document_impl_item_author.
   */
  public static DocumentImplItemAuthorBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.document_impl_item_author; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<DocumentImplItemAuthorBinding>inflateInternal(inflater, R.layout.document_impl_item_author, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is always detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DocumentImplItemAuthorBinding>inflateInternal(inflater, R.layout.document_impl_item_author, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemAuthorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding produced for the view under this layout id.
    return (DocumentImplItemAuthorBinding)bind(component, view, R.layout.document_impl_item_author);
  }
}
