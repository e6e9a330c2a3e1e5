/*
 * Abstract binding for the another-user row layout. It keeps the row's AnotherPersonVm in a
 * bindable field and leaves setViewModel to the subclass, which stores the model and schedules a
 * rebind.
 */
package ru.gardetra.sbis.auth_shared.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_shared.ui.data.AnotherPersonVm;

public abstract class AuthSharedAnotherUserItemBinding extends ViewDataBinding {
  @Bindable
  protected AnotherPersonVm mViewModel;

  protected AuthSharedAnotherUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AnotherPersonVm viewModel);

  @Nullable
  public AnotherPersonVm getViewModel() {
    return mViewModel;
  }
}
