/*
 * Declares the typed binding for the password input fields layout. It exposes the current-password
 * EditText and the recommendation TextView, and holds the ChangePasswordViewModel that the
 * concrete subclass binds.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordInputFieldsBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputCurrentPassword;

  @NonNull
  public final TextView passwordRecommedation;

  /**
   * Null until setViewModel runs; the subclass reads it in its inverse listeners and in its
   * binding pass.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected ChangePasswordInputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputCurrentPassword, TextView passwordRecommedation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCurrentPassword = inputCurrentPassword;
    this.passwordRecommedation = passwordRecommedation;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }
}
