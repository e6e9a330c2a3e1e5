/*
 * Declares the typed binding for a regulation folder row. It holds the folder's view model and
 * creates the binding either by inflating the folder row layout or by binding a view that already
 * shows it, using the default binding component.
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
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationsFolderItemVM;

public abstract class EdoreglsRegulationsFolderItemBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks it dirty and
   * requests a rebind.
   */
  @Bindable
  protected RegulationsFolderItemVM mViewModel;

  protected EdoreglsRegulationsFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegulationsFolderItemVM viewModel);

  @Nullable
  public RegulationsFolderItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdoreglsRegulationsFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EdoreglsRegulationsFolderItemBinding>inflateInternal(inflater, R.layout.edoregls_regulations_folder_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoreglsRegulationsFolderItemBinding bind(@NonNull View view) {
    // Passes the folder row layout id so the binding is looked up for that layout.
    return (EdoreglsRegulationsFolderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edoregls_regulations_folder_item);
  }
}
