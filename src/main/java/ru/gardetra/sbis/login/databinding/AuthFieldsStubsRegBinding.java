package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AuthFieldsStubsRegBinding extends ViewDataBinding {
  @NonNull
  public final TextView authRegistration;

  @Bindable
  protected ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel mViewModel;

  protected AuthFieldsStubsRegBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRegistration = authRegistration;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel getViewModel() {
    return mViewModel;
  }
}
