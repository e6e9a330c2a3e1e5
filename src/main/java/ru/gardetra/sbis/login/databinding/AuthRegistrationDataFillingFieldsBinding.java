/*
 * Declares the view references and the view-model slot of the registration data-filling fields
 * layout, and leaves the binding logic to a subclass. The constructor receives every view already
 * looked up and stores each one in a final field. setViewModel is abstract so that an
 * implementation can mark its own dirty flags and schedule a rebind. getViewModel returns whatever
 * was last stored.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;

public abstract class AuthRegistrationDataFillingFieldsBinding extends ViewDataBinding {
  /**
   * Holds the credential inputs; its visibility follows a boolean taken from the view model.
   */
  @NonNull
  public final android.widget.LinearLayout authCredentialsContainer;

  /**
   * Text view used as the registration button; its click action comes from the view model.
   */
  @NonNull
  public final android.widget.TextView authRegistrationButton;

  /**
   * Label whose click runs the view model's credentials-show listener.
   */
  @NonNull
  public final android.widget.TextView authRegistrationCredentialsLabel;

  /**
   * Input layout that receives the login error text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout authRegistrationLogin;

  /**
   * The login input is typed as AppCompatEditText, unlike the other inputs, which are plain
   * EditText.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText authRegistrationLoginEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout authRegistrationName;

  @NonNull
  public final android.widget.EditText authRegistrationNameEditText;

  /**
   * The password and patronymic inputs have no TextInputLayout field here, so no error text can be
   * bound to them.
   */
  @NonNull
  public final android.widget.EditText authRegistrationPasswordEditText;

  @NonNull
  public final android.widget.EditText authRegistrationPatronymicEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout authRegistrationSecondPassword;

  @NonNull
  public final android.widget.EditText authRegistrationSecondPasswordEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout authRegistrationSurname;

  @NonNull
  public final android.widget.EditText authRegistrationSurnameEditText;

  /**
   * The last view model that was set; it is null until setViewModel runs, and the inverse text
   * listeners read it at the moment of each edit.
   */
  @Bindable
  protected RegistrationDataFillingViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables an implementation may
   * register.
   */
  protected AuthRegistrationDataFillingFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout authCredentialsContainer,
      android.widget.TextView authRegistrationButton,
      android.widget.TextView authRegistrationCredentialsLabel,
      com.google.android.material.textfield.TextInputLayout authRegistrationLogin,
      androidx.appcompat.widget.AppCompatEditText authRegistrationLoginEditText,
      com.google.android.material.textfield.TextInputLayout authRegistrationName,
      android.widget.EditText authRegistrationNameEditText,
      android.widget.EditText authRegistrationPasswordEditText,
      android.widget.EditText authRegistrationPatronymicEditText,
      com.google.android.material.textfield.TextInputLayout authRegistrationSecondPassword,
      android.widget.EditText authRegistrationSecondPasswordEditText,
      com.google.android.material.textfield.TextInputLayout authRegistrationSurname,
      android.widget.EditText authRegistrationSurnameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCredentialsContainer = authCredentialsContainer;
    this.authRegistrationButton = authRegistrationButton;
    this.authRegistrationCredentialsLabel = authRegistrationCredentialsLabel;
    this.authRegistrationLogin = authRegistrationLogin;
    this.authRegistrationLoginEditText = authRegistrationLoginEditText;
    this.authRegistrationName = authRegistrationName;
    this.authRegistrationNameEditText = authRegistrationNameEditText;
    this.authRegistrationPasswordEditText = authRegistrationPasswordEditText;
    this.authRegistrationPatronymicEditText = authRegistrationPatronymicEditText;
    this.authRegistrationSecondPassword = authRegistrationSecondPassword;
    this.authRegistrationSecondPasswordEditText = authRegistrationSecondPasswordEditText;
    this.authRegistrationSurname = authRegistrationSurname;
    this.authRegistrationSurnameEditText = authRegistrationSurnameEditText;
  }

  /**
   * Implementations store the value in mViewModel and must schedule a rebind for the views to
   * change.
   */
  public abstract void setViewModel(@Nullable RegistrationDataFillingViewModel viewModel);

  @Nullable
  public RegistrationDataFillingViewModel getViewModel() {
    return mViewModel;
  }
}
