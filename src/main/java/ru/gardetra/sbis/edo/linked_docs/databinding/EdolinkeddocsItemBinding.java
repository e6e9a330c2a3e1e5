/*
 * Declares the abstract data binding for the short linked-document item layout
 * `edolinkeddocs_item`, which holds one text view and a bindable `LinkedDocItemData` view model.
 * Its `inflate` and `bind` overloads follow the same pattern as the extended item binding,
 * defaulting the component to `DataBindingUtil.getDefaultComponent()`. `setViewModel` is left to
 * the concrete subclass.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;

public abstract class EdolinkeddocsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView edolinkeddocsBrief;

  /**
   * Null until a concrete `setViewModel` stores a value; `getViewModel` returns it unchanged.
   */
  @Bindable
  public LinkedDocItemData mViewModel;

  /**
   * `edolinkeddocsBrief` is the layout's only view and is mapped by the subclass before this
   * constructor runs.
   */
  public EdolinkeddocsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edolinkeddocsBrief) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edolinkeddocsBrief = edolinkeddocsBrief;
  }

  public abstract void setViewModel(@Nullable LinkedDocItemData viewModel);

  @Nullable
  public LinkedDocItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `edolinkeddocs_item` under `root`, attaching it only when `attachToRoot` is true.
    return ViewDataBinding.<EdolinkeddocsItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_item, root, attachToRoot, component);
  }

  @NonNull
  public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdolinkeddocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the root layout params are not resolved.
    return ViewDataBinding.<EdolinkeddocsItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_item, null, false, component);
  }

  public static EdolinkeddocsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdolinkeddocsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes `view` came from `edolinkeddocs_item`.
    return (EdolinkeddocsItemBinding)bind(component, view, R.layout.edolinkeddocs_item);
  }
}
