/*
 * Base binding for the choose-all button layout. It holds the FixedButtonViewModel variable and
 * offers inflate and bind entry points, both of which use the default binding component. The
 * concrete subclass implements setVm, which stores the model and schedules a rebind.
 */
package ru.gardetra.sbis.design.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.selection.R;

public abstract class SelectionChooseAllButtonBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel mVm;

  protected SelectionChooseAllButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel vm);

  @Nullable
  public ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SelectionChooseAllButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the view is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<SelectionChooseAllButtonBinding>inflateInternal(inflater, R.layout.selection_choose_all_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectionChooseAllButtonBinding bind(@NonNull View view) {
    return (SelectionChooseAllButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.selection_choose_all_button);
  }
}
