package ru.gardetra.sbis.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

public abstract class AuthRegistrationDataFillingFieldsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText authRegistrationLoginEditText;

  @Bindable
  protected RegistrationDataFillingViewModel mViewModel;

  protected AuthRegistrationDataFillingFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText authRegistrationLoginEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRegistrationLoginEditText = authRegistrationLoginEditText;
  }

  public abstract void setViewModel(@Nullable RegistrationDataFillingViewModel viewModel);

  @Nullable
  public RegistrationDataFillingViewModel getViewModel() {
    return mViewModel;
  }
}
