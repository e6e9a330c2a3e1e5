/*
 * Data-binding base class for the paging-error list item. It keeps a reference to the layout's
 * single DataLoadingErrorStubView and a bindable view model of type
 * InOutDocumentsListPaginationProgressError, and offers static factories that either inflate
 * R.layout.in_out_item_list_paging_error or bind an existing view. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or bind with the layout id. The subclass in the Impl class
 * supplies setViewModel and the binding logic.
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

import ru.gardetra.sbis.design.stubview.data_loading_error.DataLoadingErrorStubView;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.InOutDocumentsListPaginationProgressError;

public abstract class InOutItemListPagingErrorBinding extends ViewDataBinding {
  /**
   * The root of the layout, handed in by the subclass constructor from the views it maps.
   */
  @NonNull
  public final DataLoadingErrorStubView inOutDocumentsErrorStubView;

  /**
   * Last value given to setViewModel, read back by getViewModel; null until one is set.
   */
  @Bindable
  public InOutDocumentsListPaginationProgressError mViewModel;

  public InOutItemListPagingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataLoadingErrorStubView inOutDocumentsErrorStubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutDocumentsErrorStubView = inOutDocumentsErrorStubView;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InOutDocumentsListPaginationProgressError viewModel);

  @Nullable
  public InOutDocumentsListPaginationProgressError getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static InOutItemListPagingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutItemListPagingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InOutItemListPagingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the layout id is what ties the inflated views to this binding
    // type.
    return ViewDataBinding.<InOutItemListPagingErrorBinding>inflateInternal(inflater, R.layout.in_out_item_list_paging_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InOutItemListPagingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutItemListPagingErrorBinding>inflateInternal(inflater, R.layout.in_out_item_list_paging_error, null, false, component);
  }

  /**
   * For a view already inflated from this layout, e.g. a recycled item view.
   */
  public static InOutItemListPagingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutItemListPagingErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from in_out_item_list_paging_error, since the layout id
    // picks the binding class.
    return (InOutItemListPagingErrorBinding)bind(component, view, R.layout.in_out_item_list_paging_error);
  }
}
