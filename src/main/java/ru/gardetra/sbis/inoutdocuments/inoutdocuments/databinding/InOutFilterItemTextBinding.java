/*
 * Defines the abstract data binding for the in_out_filter_item_text layout. It exposes the label
 * and title TextViews and the current InOutFilterItemTextBaseViewModel. The static inflate and
 * bind methods create the binding. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.in_out_filter_item_text
 * to ViewDataBinding. InOutFilterItemTextBindingImpl provides setViewModel and the update logic.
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

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemTextBaseViewModel;

public abstract class InOutFilterItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView inOutFilterLabel;
  @NonNull
  public final TextView inOutFilterTitle;

  @Bindable
  public InOutFilterItemTextBaseViewModel mViewModel;

  public InOutFilterItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inOutFilterLabel, TextView inOutFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutFilterLabel = inOutFilterLabel;
    this.inOutFilterTitle = inOutFilterTitle;
  }

  /**
   * The implementation stores the model, marks it dirty so that every bound value is re-read, and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InOutFilterItemTextBaseViewModel viewModel);

  @Nullable
  public InOutFilterItemTextBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InOutFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutFilterItemTextBinding>inflateInternal(inflater, R.layout.in_out_filter_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static InOutFilterItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place into
    // a container.
    return ViewDataBinding.<InOutFilterItemTextBinding>inflateInternal(inflater, R.layout.in_out_filter_item_text, null, false, component);
  }

  public static InOutFilterItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutFilterItemTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from in_out_filter_item_text and returns the binding created for
    // that layout.
    return (InOutFilterItemTextBinding)bind(component, view, R.layout.in_out_filter_item_text);
  }
}
