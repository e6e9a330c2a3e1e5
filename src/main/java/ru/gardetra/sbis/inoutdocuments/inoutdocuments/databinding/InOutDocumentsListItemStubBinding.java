/*
 * Typed binding for the stub list item: it exposes the one StubView, inoutListItemStub, and holds
 * the bindable InOutStubItemViewModel. The inflate and bind overloads pass the
 * in_out_documents_list_item_stub layout id to ViewDataBinding and use the default component when
 * none is given, while InOutDocumentsListItemStubBindingImpl implements setViewModel and pushes
 * the model's content into the stub.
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

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel;

public abstract class InOutDocumentsListItemStubBinding extends ViewDataBinding {
  @NonNull
  public final StubView inoutListItemStub;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  public InOutStubItemViewModel mViewModel;

  /**
   * The stub view is stored once and is also the layout's root.
   */
  public InOutDocumentsListItemStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView inoutListItemStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inoutListItemStub = inoutListItemStub;
  }

  /**
   * Accepts null; the subclass then gives the stub null content.
   */
  public abstract void setViewModel(@Nullable InOutStubItemViewModel viewModel);

  @Nullable
  public InOutStubItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static InOutDocumentsListItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutDocumentsListItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutDocumentsListItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemStubBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item_stub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InOutDocumentsListItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentsListItemStubBinding>inflateInternal(inflater, R.layout.in_out_documents_list_item_stub, null, false, component);
  }

  /**
   * The view must come from the stub layout, because its layout id is what the lookup checks.
   */
  public static InOutDocumentsListItemStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutDocumentsListItemStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InOutDocumentsListItemStubBinding)bind(component, view, R.layout.in_out_documents_list_item_stub);
  }
}
