/*
 * Declares the binding for the document description list item. It holds the rich-text view from
 * the document_impl_item_description layout and the description model bound to it. Overloads
 * without a component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal or attach to an
 * existing view through the library bind. The concrete subclass implements setViewModel.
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
import ru.gardetra.sbis.richtext.view.RichViewLayout;

public abstract class DocumentImplItemDescriptionBinding extends ViewDataBinding {
  /**
   * Rich-text view taken from the layout; the subclass constructor hands it in once and it never
   * changes after that.
   */
  @NonNull
  public final RichViewLayout documentImplDescription;

  @Bindable
  public DocumentItem.Description mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes unchanged to
   * ViewDataBinding.
   */
  public DocumentImplItemDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichViewLayout documentImplDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDescription = documentImplDescription;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating the
   * view at once.
   */
  public abstract void setViewModel(@Nullable DocumentItem.Description viewModel);

  @Nullable
  public DocumentItem.Description getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component, so callers need not
    // carry one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding for a view already inflated from this layout instead of inflating a new
   * tree.
   */
  public static DocumentImplItemDescriptionBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the two-argument overload passes, the view tree
    // comes back detached.
    return ViewDataBinding.<DocumentImplItemDescriptionBinding>inflateInternal(inflater, R.layout.document_impl_item_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentImplItemDescriptionBinding>inflateInternal(inflater, R.layout.document_impl_item_description, null, false, component);
  }

  @Deprecated
  public static DocumentImplItemDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DocumentImplItemDescriptionBinding)bind(component, view, R.layout.document_impl_item_description);
  }
}
