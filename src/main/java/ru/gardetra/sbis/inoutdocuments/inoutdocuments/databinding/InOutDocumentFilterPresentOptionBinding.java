/*
 * Declares the data-binding holder for one filter option row: a TextView plus a bindable view
 * model whose title and click action feed it. Callers obtain an instance through inflate or bind,
 * which route through ViewDataBinding with the default component and the
 * in_out_document_filter_present_option layout. They then supply the model with setViewModel, and
 * the subclass turns it into text and a click action on the TextView.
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
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals.InOutFilterOptionalsItemViewModel;

public abstract class InOutDocumentFilterPresentOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView inOutOptionName;

  /**
   * Set through setViewModel, which marks it dirty and schedules a rebind; assigning the field
   * directly skips both. It may be null.
   */
  @Bindable
  public InOutFilterOptionalsItemViewModel mViewModel;

  public InOutDocumentFilterPresentOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inOutOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutOptionName = inOutOptionName;
  }

  /**
   * A null model is accepted; the row then shows null text.
   */
  public abstract void setViewModel(@Nullable InOutFilterOptionalsItemViewModel viewModel);

  @Nullable
  public InOutFilterOptionalsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InOutDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InOutDocumentFilterPresentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InOutDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to ViewDataBinding along with this row's layout
    // ID.
    return ViewDataBinding.<InOutDocumentFilterPresentOptionBinding>inflateInternal(inflater, R.layout.in_out_document_filter_present_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InOutDocumentFilterPresentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutDocumentFilterPresentOptionBinding>inflateInternal(inflater, R.layout.in_out_document_filter_present_option, null, false, component);
  }

  @Deprecated
  public static InOutDocumentFilterPresentOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this row's type.
    return (InOutDocumentFilterPresentOptionBinding)bind(component, view, R.layout.in_out_document_filter_present_option);
  }
}
