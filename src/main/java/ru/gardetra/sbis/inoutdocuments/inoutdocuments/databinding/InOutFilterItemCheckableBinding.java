/*
 * Typed binding for the checkable filter item: it exposes the ToggleCheckbox inOutCheckbox and the
 * TextView inOutTitle and holds an InOutFilterMultiSelectViewModel. Each inflate or bind overload
 * passes the in_out_filter_item_checkable layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Linking the model to the
 * checkbox and title is left to a subclass through setViewModel.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.ToggleCheckbox;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterMultiSelectViewModel;

/**
 * Abstract because applying the model to the checkbox and title belongs to a subclass.
 */
public abstract class InOutFilterItemCheckableBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCheckbox inOutCheckbox;

  @NonNull
  public final TextView inOutTitle;

  /**
   * Bindable so a setter can announce a new model with notifyPropertyChanged; it is null until one
   * is set.
   */
  @Bindable
  public InOutFilterMultiSelectViewModel mViewModel;

  /**
   * Both views are stored once in final fields; _localFieldCount is the number of observables the
   * subclass will watch.
   */
  public InOutFilterItemCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleCheckbox inOutCheckbox, TextView inOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutCheckbox = inOutCheckbox;
    this.inOutTitle = inOutTitle;
  }

  /**
   * Accepts null, which leaves the subclass to decide how the views look with no model.
   */
  public abstract void setViewModel(@Nullable InOutFilterMultiSelectViewModel viewModel);

  @Nullable
  public InOutFilterMultiSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static InOutFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutFilterItemCheckableBinding>inflateInternal(inflater, R.layout.in_out_filter_item_checkable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutFilterItemCheckableBinding>inflateInternal(inflater, R.layout.in_out_filter_item_checkable, null, false, component);
  }

  /**
   * The view must belong to the checkable filter layout, since that layout id is what the lookup
   * checks.
   */
  public static InOutFilterItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutFilterItemCheckableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for this layout id.
    return (InOutFilterItemCheckableBinding)bind(component, view, R.layout.in_out_filter_item_checkable);
  }
}
