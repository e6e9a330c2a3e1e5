package ru.gardetra.sbis.login.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AuthLoginChoiceFieldsBinding extends ViewDataBinding {
  @Bindable
  protected ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel mViewModel;

  protected AuthLoginChoiceFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel getViewModel() {
    return mViewModel;
  }
}
