/*
 * Declares the typed binding for a regulation list row. It holds the row's view model and lets
 * callers create the binding either by inflating the row layout or by attaching to an already
 * inflated view, both through the default binding component.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.regulations.R;
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationItemVM;

public abstract class EdoreglsRegulationItemBinding extends ViewDataBinding {
  /**
   * Kept here so getViewModel can read it; the subclass writes it in setViewModel and schedules
   * the rebind.
   */
  @Bindable
  protected RegulationItemVM mViewModel;

  protected EdoreglsRegulationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegulationItemVM viewModel);

  @Nullable
  public RegulationItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsRegulationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<EdoreglsRegulationItemBinding>inflateInternal(inflater, R.layout.edoregls_regulation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoreglsRegulationItemBinding bind(@NonNull View view) {
    return (EdoreglsRegulationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edoregls_regulation_item);
  }
}
