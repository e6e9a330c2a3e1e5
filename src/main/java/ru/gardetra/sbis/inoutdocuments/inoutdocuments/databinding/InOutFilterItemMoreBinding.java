/*
 * Defines the abstract data binding for the in_out_filter_item_more layout. It exposes the
 * layout's single TextView and the current InOutFilterItemShowMoreViewModel. Callers create it
 * through the static inflate and bind methods. The overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The subclass InOutFilterItemMoreBindingImpl supplies setViewModel and the code
 * that pushes view-model values into the views.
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
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterItemShowMoreViewModel;

public abstract class InOutFilterItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView inOutTasksTextMore;

  @Bindable
  public InOutFilterItemShowMoreViewModel mViewModel;

  public InOutFilterItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inOutTasksTextMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutTasksTextMore = inOutTasksTextMore;
  }

  /**
   * The implementation stores the model here, marks the whole model dirty and schedules a rebind.
   * Passing null is allowed and clears the bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable InOutFilterItemShowMoreViewModel viewModel);

  @Nullable
  public InOutFilterItemShowMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InOutFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that have no custom
    // DataBindingComponent can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutFilterItemMoreBinding>inflateInternal(inflater, R.layout.in_out_filter_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static InOutFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutFilterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root is therefore returned
    // detached, with no layout params from a parent, and the caller must add it to a container.
    return ViewDataBinding.<InOutFilterItemMoreBinding>inflateInternal(inflater, R.layout.in_out_filter_item_more, null, false, component);
  }

  public static InOutFilterItemMoreBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from in_out_filter_item_more, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutFilterItemMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InOutFilterItemMoreBinding)bind(component, view, R.layout.in_out_filter_item_more);
  }
}
