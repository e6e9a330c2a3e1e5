/*
 * Abstract binding for the content stub layout, exposing its StubView and nothing else. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.wrhdoc_item_doc_nomenclature_content_stub.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.wrhdoc.R;

/**
 * Binding for the content stub row. It has no variables and exposes the StubView.
 */
public abstract class WrhdocItemDocNomenclatureContentStubBinding extends ViewDataBinding {
  /**
   * The Impl maps this view from slot 1 by its id and binds nothing into it, so callers configure
   * it directly.
   */
  @NonNull
  public final StubView wrhdocStubView;

  /**
   * Zero local fields are passed by the Impl, because the stub has nothing to observe.
   */
  protected WrhdocItemDocNomenclatureContentStubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubView wrhdocStubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocStubView = wrhdocStubView;
  }

  @NonNull
  public static WrhdocItemDocNomenclatureContentStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocItemDocNomenclatureContentStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument stands in for the cast the bind overload uses.
    return ViewDataBinding.<WrhdocItemDocNomenclatureContentStubBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nomenclature_content_stub, root, attachToRoot, component);
  }

  /**
   * Wraps a stub view that is already inflated, using the default component.
   */
  public static WrhdocItemDocNomenclatureContentStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomenclatureContentStubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomenclatureContentStubBinding)bind(component, view, R.layout.wrhdoc_item_doc_nomenclature_content_stub);
  }
}
