/*
 * Declares the abstract data binding for the extended linked-document item layout. It holds typed
 * references to that layout's text fields, a person photo collage and its root constraint layout,
 * plus a bindable `LinkedDocItemData` view model. Every `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.edolinkeddocs_extended_item`. The shorter overloads fill in
 * `DataBindingUtil.getDefaultComponent()`. Pushing a view model into the views is left to a
 * concrete subclass through `setViewModel`.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;

public abstract class EdolinkeddocsExtendedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edolinkeddocsComment;

  @NonNull
  public final TextView edolinkeddocsDate;

  @NonNull
  public final TextView edolinkeddocsHeader;

  @NonNull
  public final TextView edolinkeddocsPersonName;

  @NonNull
  public final PersonCollageView edolinkeddocsPersonPhoto;

  @NonNull
  public final TextView edolinkeddocsRegulations;

  @NonNull
  public final ConstraintLayout edolinkeddocsRoot;

  @Bindable
  public LinkedDocItemData mViewModel;

  /**
   * The views arrive already looked up by the concrete subclass. `_localFieldCount` goes to
   * `ViewDataBinding` as the number of observable fields it must track.
   */
  public EdolinkeddocsExtendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edolinkeddocsComment, TextView edolinkeddocsDate, TextView edolinkeddocsHeader,
      TextView edolinkeddocsPersonName, PersonCollageView edolinkeddocsPersonPhoto,
      TextView edolinkeddocsRegulations, ConstraintLayout edolinkeddocsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edolinkeddocsComment = edolinkeddocsComment;
    this.edolinkeddocsDate = edolinkeddocsDate;
    this.edolinkeddocsHeader = edolinkeddocsHeader;
    this.edolinkeddocsPersonName = edolinkeddocsPersonName;
    this.edolinkeddocsPersonPhoto = edolinkeddocsPersonPhoto;
    this.edolinkeddocsRegulations = edolinkeddocsRegulations;
    this.edolinkeddocsRoot = edolinkeddocsRoot;
  }

  /**
   * Abstract, so each concrete binding decides how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable LinkedDocItemData viewModel);

  @Nullable
  public LinkedDocItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, so both
    // paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` keep their `LayoutInflater` meaning. The returned object is the
    // binding for the inflated layout, not the parent.
    return ViewDataBinding.<EdolinkeddocsExtendedItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_extended_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false creates a detached view whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<EdolinkeddocsExtendedItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_extended_item, null, false, component);
  }

  public static EdolinkeddocsExtendedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdolinkeddocsExtendedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on `view` having been inflated from `edolinkeddocs_extended_item`; a view
    // from another layout yields a binding of another type.
    return (EdolinkeddocsExtendedItemBinding)bind(component, view, R.layout.edolinkeddocs_extended_item);
  }
}
