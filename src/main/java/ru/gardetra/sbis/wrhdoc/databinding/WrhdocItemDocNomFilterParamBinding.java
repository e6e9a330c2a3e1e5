/*
 * Declares the view fields and the bindable view model of a filter-parameter list row. Static
 * factories create a concrete binding for the wrhdoc_item_doc_nom_filter_param layout, either by
 * inflating it or by wrapping an existing view. setViewModel is left to the subclass, which stores
 * the state and schedules the views' update.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState;

public abstract class WrhdocItemDocNomFilterParamBinding extends ViewDataBinding {
  @NonNull
  public final TextView wrhdocCounter;

  @NonNull
  public final View wrhdocSelectionMark;

  @NonNull
  public final TextView wrhdocTitle;

  /**
   * Backing field for getViewModel; the subclass's setViewModel sets it, and it may be null.
   */
  @Bindable
  public DocNomFilterItemViewState mViewModel;

  public WrhdocItemDocNomFilterParamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView wrhdocCounter, View wrhdocSelectionMark,
      TextView wrhdocTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocCounter = wrhdocCounter;
    this.wrhdocSelectionMark = wrhdocSelectionMark;
    this.wrhdocTitle = wrhdocTitle;
  }

  public abstract void setViewModel(@Nullable DocNomFilterItemViewState viewModel);

  @Nullable
  public DocNomFilterItemViewState getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static WrhdocItemDocNomFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's layout params are not resolved against any container and
   * the row is not attached.
   */
  @NonNull
  public static WrhdocItemDocNomFilterParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomFilterParamBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_filter_param, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WrhdocItemDocNomFilterParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WrhdocItemDocNomFilterParamBinding>inflateInternal(inflater, R.layout.wrhdoc_item_doc_nom_filter_param, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static WrhdocItemDocNomFilterParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocItemDocNomFilterParamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WrhdocItemDocNomFilterParamBinding)bind(component, view, R.layout.wrhdoc_item_doc_nom_filter_param);
  }
}
