/*
 * Typed binding for the pagination progress list item: it exposes no view fields, only the
 * bindable InOutDocumentsListPaginationProgress model. Its inflate and bind overloads route to
 * ViewDataBinding with the in_out_documents_list_item_pagination_progress layout id, using the
 * default binding component when none is given, while
 * InOutDocumentsListItemPaginationProgressBindingImpl implements setViewModel and updates the
 * progress bar.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgress;

public abstract class InOutDocumentsListItemPaginationProgressBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass reads this field when it rebinds.
   */
  @Bindable
  public InOutDocumentsListPaginationProgress mViewModel;

  /**
   * No views are stored here; the subclass keeps its own private view references.
   */
  public InOutDocumentsListItemPaginationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InOutDocumentsListPaginationProgress viewModel);

  @Nullable
  public InOutDocumentsListPaginationProgress getViewModel() {
    return mViewModel;
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static InOutDocumentsListItemPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root at once.
   */
  @NonNull
  public static InOutDocumentsListItemPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutDocumentsListItemPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemPaginationProgressBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item_pagination_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InOutDocumentsListItemPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemPaginationProgressBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item_pagination_progress, null, false, component);
  }

  /**
   * The view must belong to this layout, since the layout id is passed to the lookup.
   */
  public static InOutDocumentsListItemPaginationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutDocumentsListItemPaginationProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InOutDocumentsListItemPaginationProgressBinding)bind(component, view, R.layout.in_out_documents_list_item_pagination_progress);
  }
}
