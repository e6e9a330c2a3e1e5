/*
 * Data-binding base class for the top-folders list item. It holds the layout's FoldersView and a
 * bindable InOutDocumentsListTopFoldersItem view model. Static factories either inflate
 * R.layout.in_out_item_top_folders or bind an already inflated view. Overloads without a component
 * use DataBindingUtil's default component, and setViewModel is left to the subclass, which turns
 * the model into the folders view's visibility.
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

import ru.gardetra.sbis.design.folders.FoldersView;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem;

public abstract class InOutItemTopFoldersBinding extends ViewDataBinding {
  /**
   * The folders view whose visibility the subclass drives from the view model.
   */
  @NonNull
  public final FoldersView inOutFolders;

  /**
   * Last value given to setViewModel; null until set, and getViewModel returns it as is.
   */
  @Bindable
  public InOutDocumentsListTopFoldersItem mViewModel;

  public InOutItemTopFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldersView inOutFolders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutFolders = inOutFolders;
  }

  public abstract void setViewModel(@Nullable InOutDocumentsListTopFoldersItem viewModel);

  @Nullable
  public InOutDocumentsListTopFoldersItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InOutItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InOutItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id selects this binding type.
    return ViewDataBinding.<InOutItemTopFoldersBinding>inflateInternal(inflater, R.layout.in_out_item_top_folders, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InOutItemTopFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutItemTopFoldersBinding>inflateInternal(inflater, R.layout.in_out_item_top_folders, null, false, component);
  }

  /**
   * Binds an existing view, e.g. a recycled list item.
   */
  public static InOutItemTopFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutItemTopFoldersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from in_out_item_top_folders.
    return (InOutItemTopFoldersBinding)bind(component, view, R.layout.in_out_item_top_folders);
  }
}
